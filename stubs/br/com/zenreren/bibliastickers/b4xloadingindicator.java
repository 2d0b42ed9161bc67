/** Replacement for the B4X loading indicator custom view, written from the project's callers: a spinning progress bar. */
package br.com.zenreren.bibliastickers;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xloadingindicator extends B4AClass.ImplB4AClass {
    private ViewGroup base;

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        return "";
    }

    /** An indeterminate progress bar, centred in base whatever size base gets. */
    public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
        this.base = (ViewGroup) base;
        FrameLayout frame = new FrameLayout(this.base.getContext());
        // props is ignored in this stub, so the indicator's colour and style designer properties
        // have no effect. The platform progress bar spins instead of the shapes the B4X loading
        // indicator draws.
        ProgressBar bar = new ProgressBar(this.base.getContext());
        bar.setIndeterminate(true);
        frame.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        PanelWrapper.addView(this.base, frame, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return "";
    }

    public String _show() {
        base.setVisibility(View.VISIBLE);
        return "";
    }

    public String _hide() {
        base.setVisibility(View.GONE);
        return "";
    }
}
