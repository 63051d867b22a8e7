/*
 * Input screen for setting out a curve from its long chord. It shows banner and interstitial ads
 * and fills the radius field from a spinner choice. On sendMessage it checks the interval, radius
 * and long chord fields, parses them to doubles and starts DisplayDataActivity with them in a
 * bundle. sendMessage2 opens DisplayDataActivity_Previous to show the points stored by the last
 * calculation.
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

public class MainActivity extends AppCompatActivity {

    /**
     * These keys must match the strings DisplayDataActivity reads from its extras; only ID_EXTRA2
     * to ID_EXTRA4 are put into the bundle by sendMessage.
     */
    public static final String ID_EXTRA1="STRING_MESSAGE_ANG";
    public static final String ID_EXTRA2="STRING_MESSAGE_INTV";
    public static final String ID_EXTRA3="STRING_MESSAGE_RAD";
    public static final String ID_EXTRA4="STRING_LONGC";

    /**
     * Holds the long chord parsed by the last sendMessage call.
     */
    Double longc2=0.0;

    private AdView mAdView;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Radius values in the order of the spinner's items: the entry at a spinner position is the
     * radius copied into the radius field.
     */
    ArrayList arrRad = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Banner and interstitial ads
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_LONG_CHORD");

        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Loading a fresh ad whenever one is closed keeps one ready for the next sendMessage call.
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
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(MainActivity.this, "You Selected : " + parent.getItemAtPosition(position) + " ", Toast.LENGTH_SHORT).show();
                // Overwrites any radius already typed in the field.
                txtval3.setText(arrRad.get(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Toast.makeText(MainActivity.this, "You Selected :   ", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void sendMessage(View view) {
        // The ad is shown only once it has finished loading; either way the display screen below
        // is started as well when the fields are valid.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }

        Intent intent = new Intent(this, DisplayDataActivity.class);

        EditText editText2 = (EditText) findViewById(R.id.etxt_Intv);
        EditText editText3 = (EditText) findViewById(R.id.etxt_R);
        EditText editText4 = (EditText) findViewById(R.id.etxt_LongChord);

        String intv = editText2.getText().toString();
        String rad = editText3.getText().toString();

        // matches("") is true only for an empty string, so a field of spaces passes this check and
        // is caught at parsing instead.
        if(editText4.getText().toString().matches("")||intv.matches("")||rad.matches("")){
            Toast.makeText(this, "Curve Params cannot be empty. Please try again", Toast.LENGTH_LONG).show();
        }
        else {

            Double intv2, rad2;
            try {
                intv2 = Double.parseDouble(editText2.getText().toString());
                rad2 = Double.parseDouble(editText3.getText().toString());
                longc2 = Double.parseDouble(editText4.getText().toString());
            } catch (NumberFormatException e) {
                // A field holding only a decimal point is not empty but is no number either.
                Toast.makeText(this, "Curve Params must be numbers. Please try again", Toast.LENGTH_LONG).show();
                return;
            }

            // For example, interval 5, radius 100 and long chord 40 are sent as 5.0, 100.0 and
            // 40.0, from which DisplayDataActivity computes round(40 / 10) = 4 points.
            Bundle b = new Bundle();
            b.putDouble(MainActivity.ID_EXTRA2, intv2);
            b.putDouble(MainActivity.ID_EXTRA3, rad2);
            b.putDouble(MainActivity.ID_EXTRA4, longc2);
            intent.putExtras(b);
            startActivity(intent);
        }
    }

    // Previous page display
    public void sendMessage2(View view) {
        // Opens the stored-points screen without passing extras; that screen reads the database
        // directly.
        Intent intent2 = new Intent(this, DisplayDataActivity_Previous.class);
        startActivity(intent2);
    }

}
