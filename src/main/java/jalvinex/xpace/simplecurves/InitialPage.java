/*
 * Start screen that picks which setting-out calculation to open. It loads a banner ad. When the
 * start button is tapped, it reads the label of the checked radio button and opens MainActivity
 * for the long-chord method or MainActivity_OffsetFromTangent for the tangent method.
 */
package jalvinex.xpace.simplecurves;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class InitialPage extends AppCompatActivity {

    private RadioGroup radioTypeGroup;
    private RadioButton radioTypeButton;
    private Button startbtn;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initial_page);

        //Google Ad Stuff
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        AdRequest adRequestExt = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);

        //Radio Button object declare
        RadioButton button = (RadioButton) findViewById(R.id.radio1);
        RadioButton button1 = (RadioButton) findViewById(R.id.radio2);

        radioTypeGroup =(RadioGroup)findViewById(R.id.radioType);

        Button create=(Button) findViewById(R.id.startbtn);


        create.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){

               // The checked button is looked up inside the group on each tap, so the latest
               // choice is used.
               int selectedId = radioTypeGroup.getCheckedRadioButtonId();
               radioTypeButton = (RadioButton) findViewById(selectedId);

               // The choice rests on the button's visible text, so these strings must stay
               // identical to the radio labels; matches needs the whole label to equal the
               // pattern, and any other label opens nothing.
               String radiostr=String.valueOf(radioTypeButton.getText());

                if(radiostr.matches("Setting out from Long Chord")){
                    Intent createIntent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivityForResult(createIntent, 0);}

                else if (radiostr.matches("Setting out from Tangent")) {
                    Intent typeIntent = new Intent(getApplicationContext(), MainActivity_OffsetFromTangent.class);
                    startActivityForResult(typeIntent, 1); }
            }});
    }

}
