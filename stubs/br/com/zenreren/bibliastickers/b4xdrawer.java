/** Replacement for the B4X drawer library, written from the project's callers: a left panel over a dimmed page. */
package br.com.zenreren.bibliastickers;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

@SuppressWarnings("deprecation")
public class b4xdrawer extends B4AClass.ImplB4AClass {
    private Object callback;
    private String eventName;
    private AbsoluteLayout overlay;
    private AbsoluteLayout leftPanel;
    private B4XViewWrapper leftPanelWrapper;
    private boolean leftOpen;

    /** Adds the hidden overlay and the hidden left panel (width wide, as high as parent) to parent. */
    public String _initialize(BA ba, Object callback, String eventName, B4XViewWrapper parent, int width) {
        this.ba = ba;
        this.callback = callback;
        this.eventName = eventName;
        ViewGroup p = (ViewGroup) parent.getObject();
        overlay = new AbsoluteLayout(p.getContext());
        overlay.setBackgroundColor(Color.argb(140, 0, 0, 0));
        overlay.setVisibility(View.GONE);
        overlay.setOnClickListener(v -> _setleftopen(false));
        PanelWrapper.addView(p, overlay, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        leftPanel = new AbsoluteLayout(p.getContext());
        leftPanel.setBackgroundColor(Color.WHITE);
        leftPanel.setVisibility(View.GONE);
        // Touches on the panel stay there instead of reaching the overlay below.
        leftPanel.setClickable(true);
        PanelWrapper.addView(p, leftPanel, 0, 0, width, ViewGroup.LayoutParams.MATCH_PARENT);
        leftPanelWrapper = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), leftPanel);
        return "";
    }

    public B4XViewWrapper _getleftpanel() {
        return leftPanelWrapper;
    }

    public boolean _getleftopen() {
        return leftOpen;
    }

    /** Opens or closes the drawer; raises DrawerOpened or DrawerClosed when the state changes. */
    public String _setleftopen(boolean open) {
        boolean changed = open != leftOpen;
        leftOpen = open;
        overlay.setVisibility(open ? View.VISIBLE : View.GONE);
        leftPanel.setVisibility(open ? View.VISIBLE : View.GONE);
        if (open) {
            overlay.bringToFront();
            leftPanel.bringToFront();
        }
        if (changed && callback != null) {
            try {
                Common.CallSubNew(ba, callback, eventName + (open ? "_DrawerOpened" : "_DrawerClosed"));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return "";
    }
}
