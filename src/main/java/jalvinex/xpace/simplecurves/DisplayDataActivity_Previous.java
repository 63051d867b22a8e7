/*
 * Shows the points last written to the SHEET_TBL table of the sheet_db database, which
 * DisplayDataActivity and DisplayDataActivity_Tangt clear and refill each time they compute a
 * curve. It opens the same database, makes sure the table exists, reads every row through a cursor
 * and lists each row's X and Y as strings in a two-column grid. When the table has no rows it
 * shows a toast instead.
 */
package jalvinex.xpace.simplecurves;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class DisplayDataActivity_Previous extends Activity {
    ArrayList xArr = new ArrayList();
    ArrayList yArr = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showcoords);

        GridView gvcoords = (GridView) findViewById(R.id.gvcoords);
        // Two columns pair with the two strings added per row below, so each grid row shows one
        // point's X and then its Y.
        gvcoords.setNumColumns(2);
        gvcoords.setColumnWidth(60);
        gvcoords.setVerticalSpacing(20); //rows
        gvcoords.setHorizontalSpacing(20); //cols

        List<String> li = new ArrayList<String>();
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_item, li);
        dataAdapter.setDropDownViewResource(R.layout.showcoords_prev);

        //** Reads the previously stored data
        try {

            SQLiteDatabase db = openOrCreateDatabase("sheet_db", Context.MODE_PRIVATE, null);
            // Creating the table here lets this screen run before any curve has been computed; the
            // query then finds no rows and the toast below is shown.
            db.execSQL("CREATE TABLE IF NOT EXISTS SHEET_TBL (X DOUBLE, Y DOUBLE);");

            //** GETS DATA BACK FROM DATABASE AFTER STORING IN FORM OF CURSOR, WHICH IS ACCESSIBLE LATER TO DISPLAY
            Cursor cr = db.rawQuery("SELECT * FROM SHEET_TBL", null);
            if (cr.moveToFirst()) {
                do {
                    Double x = cr.getDouble(cr.getColumnIndex("X"));
                    Double y = cr.getDouble(cr.getColumnIndex("Y"));
                    //** WRITE DATA FROM CURSOR ONTO LIST TO DISPLAY IN GRIDVIEW
                    li.add(x.toString());
                    li.add(y.toString());
                    // The adapter wraps li itself, so the strings added so far are what the grid
                    // shows.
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
