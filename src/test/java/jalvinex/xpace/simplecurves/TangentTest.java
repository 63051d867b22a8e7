package jalvinex.xpace.simplecurves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TangentTest {
    private MainActivity_OffsetFromTangent input() throws Exception {
        return Screens.chooseMethod(R.id.radio2, MainActivity_OffsetFromTangent.class);
    }

    @Test
    public void computesSavesAndShowsOffsetsFromTheTangent() throws Exception {
        MainActivity_OffsetFromTangent input = input();
        Screens.calculate(input, R.id.etxt_tangt, "5", "100", "20");
        double[] xs = {0, 0.125, 0.5, 1.125};
        double[] ys = {0, 5, 10, 15};
        Screens.assertPoints(Screens.next(input, DisplayDataActivity_Tangt.class), xs, ys);

        Screens.click(input, "Previous result");
        Screens.assertPoints(Screens.next(input, DisplayDataActivity_Previous.class), xs, ys);
    }

    @Test
    public void intervalAndRadiusAreRequiredButTheTangentMayBeEmpty() throws Exception {
        MainActivity_OffsetFromTangent input = input();
        Screens.calculate(input, R.id.etxt_tangt, "", "100", "20");
        assertEquals("Curve Params cannot be empty. Please try again", ShadowToast.getTextOfLatestToast());
        Screens.calculate(input, R.id.etxt_tangt, "5", "", "20");
        assertEquals("Curve Params cannot be empty. Please try again", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(input).getNextStartedActivity());

        Screens.calculate(input, R.id.etxt_tangt, "5", "100", "");
        assertTrue(Screens.grid(Screens.next(input, DisplayDataActivity_Tangt.class)).isEmpty());
        assertEquals("No Data to show", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMalformedTangentOrAZeroIntervalShowsAMessage() throws Exception {
        MainActivity_OffsetFromTangent input = input();
        Screens.calculate(input, R.id.etxt_tangt, "5", "100", ".");
        assertEquals("Curve Params must be numbers. Please try again", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(input).getNextStartedActivity());

        Screens.calculate(input, R.id.etxt_tangt, "0", "100", "20");
        assertTrue(Screens.grid(Screens.next(input, DisplayDataActivity_Tangt.class)).isEmpty());
        assertEquals("No Data to show", ShadowToast.getTextOfLatestToast());
    }
}
