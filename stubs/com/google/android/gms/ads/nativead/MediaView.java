package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the native ad's media view. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
