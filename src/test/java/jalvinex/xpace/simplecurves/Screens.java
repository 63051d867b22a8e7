package jalvinex.xpace.simplecurves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.RadioButton;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Drives the app's screens as a user would: from the launcher, by typing and clicking. */
final class Screens {
    private Screens() {
    }

    /** Opens the activity that the manifest's launcher intent names. */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return open(type, intent);
    }

    /** From the launcher, picks the method's radio button and presses Start. */
    static <T extends Activity> T chooseMethod(int radioId, Class<T> inputScreen) throws ClassNotFoundException {
        Activity start = launch();
        ((RadioButton) start.findViewById(radioId)).setChecked(true);
        click(start, "Start");
        return next(start, inputScreen);
    }

    /** Fills the interval, the radius and the third field, then presses the calculate button. */
    static void calculate(Activity input, int thirdId, String intv, String rad, String third) {
        type(input, R.id.etxt_Intv, intv);
        type(input, R.id.etxt_R, rad);
        type(input, thirdId, third);
        click(input, "Calculate offsets");
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the screen that the last click started, which must be of the given type. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view that shows the given text. */
    static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the result grid shows, cell by cell: x then y on each row. */
    static List<String> grid(Activity activity) {
        List<String> cells = new ArrayList<>();
        ListAdapter adapter = ((GridView) activity.findViewById(R.id.gvcoords)).getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            cells.add(String.valueOf(adapter.getItem(i)));
        }
        return cells;
    }

    /** Checks x then y on each row of the grid, and that SHEET_TBL holds the same points. */
    static void assertPoints(Activity shown, double[] xs, double[] ys) {
        List<String> cells = grid(shown);
        assertEquals(2 * xs.length, cells.size());
        SQLiteDatabase db = shown.openOrCreateDatabase("sheet_db", Context.MODE_PRIVATE, null);
        Cursor saved = db.rawQuery("SELECT X, Y FROM SHEET_TBL", null);
        assertEquals(xs.length, saved.getCount());
        for (int i = 0; i < xs.length; i++) {
            assertEquals(xs[i], Double.parseDouble(cells.get(2 * i)), 1e-4);
            assertEquals(ys[i], Double.parseDouble(cells.get(2 * i + 1)), 1e-4);
            saved.moveToNext();
            assertEquals(xs[i], saved.getDouble(0), 1e-4);
            assertEquals(ys[i], saved.getDouble(1), 1e-4);
        }
        saved.close();
        db.close();
    }

    /** Checks that the input screen showed the message and opened no screen. */
    static void assertRefused(Activity input, String message) {
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(input).getNextStartedActivity());
    }

    /** Checks that the result screen shows no points and says so. */
    static void assertNoPoints(Activity shown) {
        assertTrue(grid(shown).isEmpty());
        assertEquals("No Data to show", ShadowToast.getTextOfLatestToast());
    }
}
