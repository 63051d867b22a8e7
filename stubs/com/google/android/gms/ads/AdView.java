// Stand-in for the ad library's banner view, which no registry here serves. It is a plain empty
// View that layouts can hold; no ad network is reached, so nothing is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
