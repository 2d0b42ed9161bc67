package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the AdMob native ad loader: every request delivers a test ad at once. */
public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * Ignores the request and the ad unit ID and posts a TestAd on the main thread, where AdMob
     * fetches a served ad.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            builder.nativeListener.onNativeAdLoaded(new NativeAd.TestAd(builder.context));
            if (builder.adListener != null)
                builder.adListener.onAdLoaded();
        });
    }

    public static class Builder {
        final android.content.Context context;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;

        public Builder(android.content.Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
