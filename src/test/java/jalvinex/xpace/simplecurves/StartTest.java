package jalvinex.xpace.simplecurves;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensInitialPageAndStartOpensTheChosenMethod() throws Exception {
        Activity start = Screens.launch();
        assertTrue(start instanceof InitialPage);

        Screens.click(start, "Start");
        Screens.next(start, MainActivity.class);

        ((RadioButton) start.findViewById(R.id.radio2)).setChecked(true);
        Screens.click(start, "Start");
        Screens.next(start, MainActivity_OffsetFromTangent.class);
    }
}
