package com.google.android.gms.ads;

/** Stand-in for the media of a native ad: the test ad has no video. */
public class MediaContent {
    public VideoController getVideoController() {
        return new VideoController();
    }
}
