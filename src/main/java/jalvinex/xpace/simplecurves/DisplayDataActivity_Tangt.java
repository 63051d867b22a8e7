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

import java.util.ArrayList;
import java.util.List;

/**
 * Computes offsets from the tangent for the given interval, radius and tangent length. It saves
 * the points to SHEET_TBL and shows them in the grid.
 */
public class DisplayDataActivity_Tangt extends Activity {

    ArrayList xArr = new ArrayList();
    ArrayList yArr = new ArrayList();
    Integer max = 1;
    Double long_comp = 0.0;
    Double long_compfinal = 0.0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showcoords);


        Intent it= getIntent();

        Bundle b=it.getExtras();
        Double intv=b.getDouble("STRING_MESSAGE_INTV");
        Double rad=b.getDouble("STRING_MESSAGE_RAD");
        // The tangent length arrives under the long chord key STRING_LONGC. An empty tangent field
        // is sent as 0.0, which gives max 0 and no rows.
        Double tang=b.getDouble("STRING_LONGC");


        GridView gvcoords = (GridView) findViewById(R.id.gvcoords);
        List<String> li = new ArrayList<String>();
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_item, li);
        dataAdapter.setDropDownViewResource(R.layout.showcoords);

        // Calculate y from tan length
        max = intv == 0 ? 0 : Integer.parseInt(String.valueOf(Math.round(tang / (intv))));
        // max is the tangent length divided by the interval, rounded half up. Tangent 20 and
        // interval 5 give y = 0, 5, 10 and 15 along the tangent. An interval of 0 gives no points.
        for (int i=0; i<max; i++) {
                yArr.add(intv * i);
        }

        // Offset from the tangent: x = y^2 / (2R); stop at the first invalid value
        for (int j = 0; j < max; j++) {
            Double yv=Double.parseDouble(yArr.get(j).toString());
            // sqrt(rad²) equals the absolute radius, so the sign of the radius has no effect. With
            // R 100, y values of 0, 5, 10 and 15 give x values of 0, 0.125, 0.5 and 1.125.
            long_comp =  Math.pow((yv),2)/(2* Math.sqrt(Math.pow(rad,2)));
            if (long_comp >= 0) {
                xArr.add(long_comp);
            }
            else {break;}
        }

        //** Database storage
        try {
            SQLiteDatabase db = openOrCreateDatabase("sheet_db", Context.MODE_PRIVATE, null);
            db.execSQL("CREATE TABLE IF NOT EXISTS SHEET_TBL (X DOUBLE, Y DOUBLE);");
            // This replaces the previous run's rows, so the Previous screen shows only this
            // result.
            db.execSQL("DELETE FROM " + "SHEET_TBL");

            // xArr stops at the first invalid offset, so it may be shorter than yArr.
            for(int j=0; j<xArr.size();j++){
                db.execSQL("INSERT INTO SHEET_TBL"+
                        " (X, Y)"+
                        " VALUES ( "+xArr.get(j)+","+yArr.get(j)+")");
            }

            //** GETS DATA BACK FROM DATABASE AFTER STORING IN FORM OF CURSOR, WHICH IS ACCESSIBLE LATER TO DISPLAY
            Cursor cr=db.rawQuery("SELECT * FROM SHEET_TBL",null);
            if(cr.moveToFirst()) {
                do {
                    Double x=cr.getDouble(cr.getColumnIndex("X"));
                    Double y=cr.getDouble(cr.getColumnIndex("Y"));

                    //**WRITE DATA TO LIST TO DISPLAY IN GRIDVIEW IN SHOWCOORDS.XML
                    li.add(x.toString());
                    li.add(y.toString());
                    gvcoords.setAdapter(dataAdapter);
                }
                while (cr.moveToNext());
            }
            else
            {
                Toast.makeText(getApplicationContext(), "No Data to show",  Toast.LENGTH_LONG).show();
            }
            cr.close();
            db.close();

        } catch(Exception e){
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
        }

    }
}
