package com.google.android.gms.ads;

/** Stand-in for the AdMob ad request: there is nothing to configure. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
