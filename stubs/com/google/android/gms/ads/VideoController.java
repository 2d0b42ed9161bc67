package com.google.android.gms.ads;

/** Stand-in for a native ad's video controller. */
public class VideoController {
    /**
     * Fixed false here, while AdMob reports whether the ad has video.
     */
    public boolean hasVideoContent() {
        return false;
    }
}
