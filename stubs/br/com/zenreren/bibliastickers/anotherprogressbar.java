/** Replacement for the horizontal progress bar custom view, written from the project's callers: a green fill on a grey track. */
package br.com.zenreren.bibliastickers;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class anotherprogressbar extends B4AClass.ImplB4AClass {
    private ViewGroup base;
    private View fill;
    // A new bar starts full; the page counts it down to 0.
    private int value = 100;
    private int filledFor = -1;

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        return "";
    }

    /** A light-grey track that fills base, and the green fill at its left. */
    public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
        this.base = (ViewGroup) base;
        View track = new View(this.base.getContext());
        track.setBackgroundColor(Color.rgb(220, 220, 220));
        PanelWrapper.addView(this.base, track, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fill = new View(this.base.getContext());
        fill.setBackgroundColor(Color.rgb(40, 170, 60));
        PanelWrapper.addView(this.base, fill, 0, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT);
        // base may be resized after this (designer scripts): the fill follows its width.
        this.base.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (ViewWrapper.size(this.base, true) != filledFor)
                BA.post(this::update);
        });
        update();
        return "";
    }

    public int _getvalue() {
        return value;
    }

    /** Sets the value, from 0 to 100. */
    public String _setvalue(int value) {
        this.value = Math.max(0, Math.min(100, value));
        update();
        return "";
    }

    /** Sets the value at once, without animation. */
    public String _setvaluenoanimation(int value) {
        return _setvalue(value);
    }

    /** Shows or hides the bar. */
    public String _setvisible(boolean visible) {
        base.setVisibility(visible ? View.VISIBLE : View.GONE);
        return "";
    }

    private void update() {
        if (fill == null)
            return;
        filledFor = ViewWrapper.size(base, true);
        ViewWrapper.setParams(fill, 0, 0, filledFor * value / 100, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
