/*
 * Input screen for setting out a curve by offsets from a tangent. It works like the long-chord
 * screen: banner and interstitial ads, a spinner that fills the radius field, and a sendMessage
 * that parses interval, radius and tangent length and starts DisplayDataActivity_Tangt with them
 * in a bundle. Unlike the long-chord screen, it lets the tangent length be left empty.
 * sendMessage2 shows the points stored by the last calculation of either method.
 */
package jalvinex.xpace.simplecurves;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class MainActivity_OffsetFromTangent extends AppCompatActivity {

    /**
     * The tangent length is sent under ID_EXTRA4, the STRING_LONGC key that
     * DisplayDataActivity_Tangt reads as its tangent length.
     */
    public static final String ID_EXTRA1 = "STRING_MESSAGE_ANG";
    public static final String ID_EXTRA2 = "STRING_MESSAGE_INTV";
    public static final String ID_EXTRA3 = "STRING_MESSAGE_RAD";
    public static final String ID_EXTRA4 = "STRING_LONGC";

    /**
     * Holds the tangent length from the last sendMessage call, or 0.0 when that field was empty.
     */
    Double longc2=0.0;

    private AdView mAdView;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Radius values in spinner order; the entry at the selected position is copied into the radius
     * field.
     */
    ArrayList arrRad = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_offsettang);

        //Banner and interstitial ads
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        // This screen uses its own ad unit, separate from the long-chord screen; closing the ad
        // loads the next one so it is ready for the following sendMessage call.
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_TANGENT");

        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // Spinner section
        arrRad.add(12);
        arrRad.add(1);
        arrRad.add(5.75);
        arrRad.add(5.0);
        arrRad.add(6.0);
        arrRad.add(6.1);
        arrRad.add(7);
        arrRad.add(8);
        arrRad.add(9.3);
        arrRad.add(7.8);
        arrRad.add(9.25);
        arrRad.add(9.25);
        arrRad.add(9.25);
        arrRad.add(10.25);
        arrRad.add(11);
        arrRad.add(11.2);
        arrRad.add(11.25);
        arrRad.add(12);

        Spinner spinner = (Spinner) findViewById(R.id.spinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.planets_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            EditText txtval3=(EditText)findViewById(R.id.etxt_R);
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                Toast.makeText(MainActivity_OffsetFromTangent.this , "You Selected : " + parent.getItemAtPosition(position) + " ", Toast.LENGTH_SHORT).show();
                txtval3.setText(arrRad.get(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Toast.makeText(MainActivity_OffsetFromTangent.this , "You Selected :   ", Toast.LENGTH_SHORT).show(); }
        });
    }

    public void sendMessage(View view) {
        // The interstitial shows only once loaded, and the display screen is started below
        // regardless, as long as the fields parse.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }

        Intent intent = new Intent(this, DisplayDataActivity_Tangt.class);

        EditText editText2 = (EditText) findViewById(R.id.etxt_Intv);
        EditText editText3 = (EditText) findViewById(R.id.etxt_R);
        EditText editText4 = (EditText) findViewById(R.id.etxt_tangt);

        String intv = editText2.getText().toString();
        String rad = editText3.getText().toString();
        String tang = editText4.getText().toString();

        // Only interval and radius are required here; matches("") is true only for an empty
        // string.
        if(intv.matches("")||rad.matches("")){
            Toast.makeText(this, "Curve Params cannot be empty. Please try again", Toast.LENGTH_LONG).show();
        }
        else {

            Double intv2, rad2;
            try {
                intv2 = Double.parseDouble(editText2.getText().toString());
                rad2 = Double.parseDouble(editText3.getText().toString());
                if(tang.matches("")) {
                    // An empty tangent length becomes 0.0, so DisplayDataActivity_Tangt computes
                    // round(0 / interval) = 0 points and shows its No Data to show toast.
                    longc2=0.0;
                }
                else {
                    longc2 = Double.parseDouble(editText4.getText().toString());
                }
            } catch (NumberFormatException e) {
                // A field holding only a decimal point is not empty but is no number either.
                Toast.makeText(this, "Curve Params must be numbers. Please try again", Toast.LENGTH_LONG).show();
                // Returning here skips starting the display screen, so the stored points stay as
                // they were.
                return;
            }

            Bundle b = new Bundle();
            // For example, interval 5, radius 50 and tangent 20 give 4 points along the tangent at
            // 0, 5, 10 and 15, with offsets y^2 / 100 of 0, 0.25, 1 and 2.25.
            b.putDouble(MainActivity_OffsetFromTangent.ID_EXTRA2, intv2);
            b.putDouble(MainActivity_OffsetFromTangent.ID_EXTRA3, rad2);
            b.putDouble(MainActivity_OffsetFromTangent.ID_EXTRA4, longc2);
            intent.putExtras(b);
            startActivity(intent);
        }
    }
    public void sendMessage2(View view) {
        // Both input screens open the same stored-points screen, which shows whichever method
        // wrote the table last.
        Intent intent2 = new Intent(this, DisplayDataActivity_Previous.class);
        startActivity(intent2);
    }
}
