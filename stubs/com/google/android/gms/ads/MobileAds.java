// Stand-in for the ad library's entry point, which no registry here serves. Initialising reaches
// no ad network and does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
    }
}
