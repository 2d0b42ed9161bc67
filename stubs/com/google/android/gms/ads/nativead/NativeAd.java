package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the AdMob native ad: the test ad has a headline, body, icon, rating and button. */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract List<Image> getImages();

    public abstract MediaContent getMediaContent();

    public abstract String getPrice();

    public abstract Double getStarRating();

    public static class TestAd extends NativeAd {
        /**
         * TestAd ignores the context and gives fixed values, no images and a 4.5 rating, where
         * AdMob gives the served ad's.
         */
        public TestAd(Context context) {
        }

        public String getHeadline() {
            return "Test Ad";
        }

        public String getBody() {
            return "A native test ad";
        }

        public String getCallToAction() {
            return "Install";
        }

        public Image getIcon() {
            return new Image() {
                public Drawable getDrawable() {
                    return new ColorDrawable(Color.rgb(40, 90, 160));
                }
            };
        }

        public List<Image> getImages() {
            return new ArrayList<>();
        }

        public MediaContent getMediaContent() {
            return new MediaContent();
        }

        public String getPrice() {
            return "";
        }

        public Double getStarRating() {
            return 4.5;
        }
    }
}
