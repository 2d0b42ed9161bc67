package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the AdMob banner view: a plain box that says it is a test ad. */
public class AdView extends TextView {
    private AdSize adSize;
    private boolean paused;
    private int requests;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(40, 90, 160));
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /**
     * Ignored here, while AdMob's AdView requests ads with this ID.
     */
    public void setAdUnitId(String id) {
    }

    /**
     * Counts and labels only, and no ad is fetched.
     */
    public void loadAd(AdRequest request) {
        requests++;
        setText("Test Ad " + adSize.getWidth() + "x" + adSize.getHeight());
    }

    public int getRequests() {
        return requests;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }
}
