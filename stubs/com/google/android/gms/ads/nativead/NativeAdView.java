package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the native ad's view: holds the headline view registered for the ad. */
public class NativeAdView extends FrameLayout {
    private View headlineView;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View v) {
        headlineView = v;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    /**
     * These setters and setNativeAd keep nothing, while AdMob's view registers them with the ad.
     */
    public void setBodyView(View v) {
    }

    public void setIconView(View v) {
    }

    public void setImageView(View v) {
    }

    public void setMediaView(MediaView v) {
    }

    public void setCallToActionView(View v) {
    }

    public void setNativeAd(NativeAd ad) {
    }
}
