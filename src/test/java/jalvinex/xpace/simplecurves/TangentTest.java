/*
 * Tests the tangent-offset input screen that radio2 opens. It checks results in the grid and in
 * SHEET_TBL, and which empty or malformed fields the screen refuses.
 */
package jalvinex.xpace.simplecurves;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TangentTest {
    private MainActivity_OffsetFromTangent input() throws Exception {
        return Screens.chooseMethod(R.id.radio2, MainActivity_OffsetFromTangent.class);
    }

    @Test
    public void computesSavesAndShowsOffsetsFromTheTangent() throws Exception {
        MainActivity_OffsetFromTangent input = input();
        Screens.calculate(input, R.id.etxt_tangt, "5", "100", "20");
        // Each x equals y²/(2R) with R = 100, for example 15²/200 = 1.125. The y values step by
        // the interval 5 and stop at 15, below the tangent value 20.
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
        Screens.assertRefused(input, "Curve Params cannot be empty. Please try again");
        Screens.calculate(input, R.id.etxt_tangt, "5", "", "20");
        Screens.assertRefused(input, "Curve Params cannot be empty. Please try again");

        // Unlike the interval and the radius, an empty tangent field is not refused: the result
        // screen opens with no points and the No Data message.
        Screens.calculate(input, R.id.etxt_tangt, "5", "100", "");
        Screens.assertNoPoints(Screens.next(input, DisplayDataActivity_Tangt.class));
    }

    @Test
    public void aMalformedTangentOrAZeroIntervalShowsAMessage() throws Exception {
        MainActivity_OffsetFromTangent input = input();
        Screens.calculate(input, R.id.etxt_tangt, "5", "100", ".");
        Screens.assertRefused(input, "Curve Params must be numbers. Please try again");

        // A zero interval passes the input checks but yields no points.
        Screens.calculate(input, R.id.etxt_tangt, "0", "100", "20");
        Screens.assertNoPoints(Screens.next(input, DisplayDataActivity_Tangt.class));
    }
}
