package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the native ad's view: holds the views registered for the ad's parts. */
public class NativeAdView extends FrameLayout {
    private View headlineView, bodyView, iconView, imageView, callToActionView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View v) {
        headlineView = v;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View v) {
        bodyView = v;
    }

    public void setIconView(View v) {
        iconView = v;
    }

    public void setImageView(View v) {
        imageView = v;
    }

    public void setMediaView(MediaView v) {
        mediaView = v;
    }

    public void setCallToActionView(View v) {
        callToActionView = v;
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }
}
