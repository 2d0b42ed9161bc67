package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

/** Replacement for B4A's ProgressBar (horizontal, 0 to 100). */
public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
    public int getProgress() {
        return getObject().getProgress();
    }

    public void setProgress(int value) {
        getObject().setProgress(value);
    }
}
