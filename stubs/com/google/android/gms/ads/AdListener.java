// Stand-in for the ad library's listener, which no registry here serves. Since no ad is ever
// shown, none of its callbacks is ever made.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
