/*
 * Tests the long-chord input screen that radio1 opens from the launcher. Screens.assertPoints
 * checks each result both in the result grid and in SHEET_TBL, so a calculation must show and save
 * the same points.
 */
package jalvinex.xpace.simplecurves;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LongChordTest {
    private MainActivity input() throws Exception {
        return Screens.chooseMethod(R.id.radio1, MainActivity.class);
    }

    private Activity calculate(MainActivity input, String intv, String rad, String chord) {
        Screens.calculate(input, R.id.etxt_LongChord, intv, rad, chord);
        return Screens.next(input, DisplayDataActivity.class);
    }

    @Test
    public void computesSavesAndShowsOffsetsFromTheLongChord() throws Exception {
        MainActivity input = input();
        EditText radius = input.findViewById(R.id.etxt_R);
        assertEquals("12", radius.getText().toString());
        Spinner spinner = input.findViewById(R.id.spinner);
        assertEquals(18, spinner.getCount());
        // Position 2 of the 18 radius choices should replace the default 12 with 5.75 and toast
        // the chosen item. Idling the main looper lets the selection callback run before the
        // checks.
        spinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5.75", radius.getText().toString());
        assertEquals("You Selected : " + spinner.getItemAtPosition(2) + " ", ShadowToast.getTextOfLatestToast());

        // The expected y values equal sqrt(R² − x²) − sqrt(R² − (C/2)²). At x = 0 that is 100 −
        // sqrt(100² − 20²) = 2.0204, and the rows stop at x = 15, below half the chord of 40.
        Screens.assertPoints(calculate(input, "5", "100", "40"),
                new double[] {0, 5, 10, 15}, new double[] {2.0204, 1.8953, 1.5191, 0.8890});
        // assertPoints also requires exactly four rows in SHEET_TBL, so this second result must
        // replace the first rather than add to it. Previous result then shows this second set.
        Activity again = calculate(input, "4", "50", "30");
        Screens.assertPoints(again, new double[] {0, 4, 8, 12}, new double[] {2.3030, 2.1427, 1.6588, 0.8416});

        Screens.click(input, "Previous result");
        Screens.assertPoints(Screens.next(input, DisplayDataActivity_Previous.class),
                new double[] {0, 4, 8, 12}, new double[] {2.3030, 2.1427, 1.6588, 0.8416});
    }

    @Test
    public void anEmptyFieldOpensNoScreen() throws Exception {
        MainActivity input = input();
        // Each try leaves exactly one field empty: the interval, then the radius, then the chord.
        String[][] tries = {{"", "100", "40"}, {"5", "", "40"}, {"5", "100", ""}};
        for (String[] fields : tries) {
            Screens.calculate(input, R.id.etxt_LongChord, fields[0], fields[1], fields[2]);
            Screens.assertRefused(input, "Curve Params cannot be empty. Please try again");
        }
    }

    @Test
    public void aMalformedNumberOrAZeroIntervalShowsAMessage() throws Exception {
        MainActivity input = input();
        Screens.calculate(input, R.id.etxt_LongChord, ".", "100", "40");
        Screens.assertRefused(input, "Curve Params must be numbers. Please try again");

        // A zero interval is not refused: the result screen still opens, with no points and the
        // "No Data to show" message.
        Screens.assertNoPoints(calculate(input, "0", "100", "40"));
    }

    @Test
    public void previousResultWithNothingSavedSaysSo() throws Exception {
        MainActivity input = input();
        Screens.click(input, "Previous result");
        // Nothing was calculated first, so the saved-result screen has no points to show.
        Screens.assertNoPoints(Screens.next(input, DisplayDataActivity_Previous.class));
    }
}
