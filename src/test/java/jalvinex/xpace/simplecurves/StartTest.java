package jalvinex.xpace.simplecurves;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensInitialPageAndStartOpensTheChosenMethod() throws Exception {
        assertTrue(Screens.launch() instanceof InitialPage);
        Screens.chooseMethod(R.id.radio1, MainActivity.class);
        Screens.chooseMethod(R.id.radio2, MainActivity_OffsetFromTangent.class);
    }
}
