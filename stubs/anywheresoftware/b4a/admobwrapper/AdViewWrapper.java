package anywheresoftware.b4a.admobwrapper;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Stand-in for B4A's AdMob banner and interstitial: a test ad loads at once and the wrapper's
 * events are raised (ReceiveAd, AdClosed); nothing leaves the machine.
 */
public class AdViewWrapper extends ViewWrapper<AdView> {
    public static final Object SIZE_IAB_MRECT = AdSize.MEDIUM_RECTANGLE;
    private BA ba;
    private String eventName;

    public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
        AdView v = new AdView(ba.context);
        v.setAdSize((AdSize) adSize);
        v.setAdUnitId(adUnitId);
        setObject(v);
        this.ba = ba;
        this.eventName = eventName;
    }

    public void LoadAd() {
        AdView v = getObject();
        v.loadAd(new AdRequest.Builder().build());
        // ReceiveAd always follows LoadAd in this stub, unlike B4A's AdMob wrapper, which raises
        // FailedToReceiveAd when loading fails.
        BA.post(() -> ba.raiseEvent(v, eventName + "_receivead"));
    }

    public void Pause() {
        getObject().pause();
    }

    public void Resume() {
        getObject().resume();
    }

    /** Stand-in interstitial: a full-screen test ad dialog; closing it raises AdClosed. */
    public static class InterstitialAdWrapper {
        private BA ba;
        private String eventName;
        private boolean ready;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.ba = ba;
            this.eventName = eventName;
        }

        public boolean IsInitialized() {
            return ba != null;
        }

        public void LoadAd(BA ba) {
            BA.post(() -> {
                ready = true;
                this.ba.raiseEvent(this, eventName + "_receivead");
            });
        }

        public boolean getReady() {
            return ready;
        }

        public void Show(BA ba) {
            ready = false;
            Dialog d = new Dialog(ba.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            TextView t = new TextView(ba.context);
            t.setText("Test Ad (interstitial)");
            t.setGravity(Gravity.CENTER);
            t.setTextColor(Color.WHITE);
            t.setBackgroundColor(Color.rgb(40, 90, 160));
            d.setContentView(t);
            t.setOnClickListener(v -> d.dismiss());
            d.setOnDismissListener(x -> this.ba.raiseEvent(this, eventName + "_adclosed"));
            d.show();
        }
    }
}
