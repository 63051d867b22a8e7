/*
 * Checks that the launcher opens InitialPage, that Start with the default choice opens the
 * long-chord screen, and that radio2 from a fresh launch opens the tangent screen.
 */
package jalvinex.xpace.simplecurves;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensInitialPageAndStartOpensTheChosenMethod() throws Exception {
        Activity start = Screens.launch();
        assertTrue(start instanceof InitialPage);
        // The long chord is chosen when the screen opens.
        Screens.click(start, "Start");
        Screens.next(start, MainActivity.class);
        Screens.chooseMethod(R.id.radio2, MainActivity_OffsetFromTangent.class);
    }
}
