package jalvinex.xpace.simplecurves;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

/**
 * Computes offsets from the long chord using the interval, radius and long chord passed in the
 * intent. It saves the points to SHEET_TBL and shows them in the grid.
 */
public class DisplayDataActivity extends Activity {
    ArrayList xArr = new ArrayList();
    ArrayList yArr = new ArrayList();
    Integer max = 1;
    Double long_comp = 0.0;
    Double long_compfinal = 0.0;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showcoords);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Intent it = getIntent();
        Bundle b = it.getExtras();
        // These keys must match the ID_EXTRA constants used by the sending screen. A key that is
        // absent reads as 0.0.
        Double intv = b.getDouble("STRING_MESSAGE_INTV");
        Double rad = b.getDouble("STRING_MESSAGE_RAD");
        Double longc = b.getDouble("STRING_LONGC");

        GridView gvcoords = (GridView) findViewById(R.id.gvcoords);
        List<String> li = new ArrayList<String>();
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_item, li);
        dataAdapter.setDropDownViewResource(R.layout.showcoords);

        // Calculate new x
        max = intv == 0 ? 0 : Integer.parseInt(String.valueOf(Math.round(longc / (intv*2))));
        long_compfinal = longc;
        // max is half the chord divided by the interval, rounded half up. For example, chord 40
        // and interval 5 give 4 points at x = 0, 5, 10 and 15, measured from mid-chord. An
        // interval of 0 gives no points.
        for (int i = 0; i < max; i++) {
            xArr.add(intv * i);
        }

        // Offsets from the long chord; stop at the first negative or invalid value
        for (int j = 0; j < max; j++) {
            Double xv = Double.parseDouble(xArr.get(j).toString());
            // The offset is y = sqrt(R² - x²) - sqrt(R² - (L/2)²). With R 100 and L 40, x 0 gives
            // 100 - 97.98 = 2.02. A root of a negative number yields NaN, which fails the >= 0
            // test and ends the loop.
            long_comp = Math.sqrt(Math.pow(rad, 2) - Math.pow(xv, 2))-Math.sqrt(Math.pow(rad, 2) - Math.pow(longc/2, 2));
            if (long_comp >= 0) {
                yArr.add(long_comp);
            }
            else {break;}
        }

        //** Database storage
        try {
            SQLiteDatabase db = openOrCreateDatabase("sheet_db", Context.MODE_PRIVATE, null);
            db.execSQL("CREATE TABLE IF NOT EXISTS SHEET_TBL (X DOUBLE, Y DOUBLE);");
            // Clearing the old rows means the table only ever holds the latest run.
            // DisplayDataActivity_Previous shows whatever is left in this table.
            db.execSQL("DELETE FROM " + "SHEET_TBL");

            // yArr stops at the first invalid offset, so it may be shorter than xArr.
            for (int j = 0; j < yArr.size(); j++) {
                db.execSQL("INSERT INTO SHEET_TBL" + " (X, Y)" + " VALUES ( " + xArr.get(j) + "," + yArr.get(j) + ")");
            }

            //** GETS DATA BACK FROM DATABASE AFTER STORING IN FORM OF CURSOR, WHICH IS ACCESSIBLE LATER TO DISPLAY
            Cursor cr = db.rawQuery("SELECT * FROM SHEET_TBL", null);
            // Values are added x then y, so a two-column grid shows one point per row.
            if (cr.moveToFirst()) {
                do {
                    Double x = cr.getDouble(cr.getColumnIndex("X"));
                    Double y = cr.getDouble(cr.getColumnIndex("Y"));

                    //**WRITE DATA TO LIST TO DISPLAY IN GRIDVIEW IN SHOWCOORDS.XML
                    li.add(x.toString());
                    li.add(y.toString());
                    gvcoords.setAdapter(dataAdapter);
                }
                while (cr.moveToNext());
            } else {
                Toast.makeText(getApplicationContext(), "No Data to show", Toast.LENGTH_LONG).show();
            }
            cr.close();
            db.close();

        } catch (Exception e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
        }

    }
}
