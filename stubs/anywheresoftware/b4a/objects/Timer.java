package anywheresoftware.b4a.objects;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

/** Replacement for B4A's Timer: while enabled, raises <name>_tick every interval on the main thread. */
public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private boolean enabled;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!enabled)
                return;
            handler.postDelayed(this, interval);
            ba.raiseEvent(Timer.this, event);
        }
    };

    public void Initialize(BA ba, String eventName, long interval) {
        this.ba = ba;
        this.event = eventName + "_tick";
        this.interval = interval;
        setEnabled(false);
    }

    public boolean IsInitialized() {
        return ba != null;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (enabled == this.enabled)
            return;
        this.enabled = enabled;
        handler.removeCallbacks(tick);
        if (enabled)
            handler.postDelayed(tick, interval);
    }
}
