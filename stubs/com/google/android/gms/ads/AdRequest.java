// Stand-in for the ad library's request, which no registry here serves. It holds nothing, as no
// ad network is reached.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
