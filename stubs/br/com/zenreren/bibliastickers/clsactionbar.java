/** Replacement for the action bar class, written from the project's callers: a title and icon buttons drawn in a panel. */
package br.com.zenreren.bibliastickers;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.util.ArrayList;

public class clsactionbar extends B4AClass.ImplB4AClass {
    /** The title, across the bar. */
    public LabelWrapper _lbltitle = new LabelWrapper();

    private PanelWrapper panel;
    private Object callback;
    private int height;
    private final ArrayList<ConcreteViewWrapper> buttons = new ArrayList<>();

    /** Keeps the panel and adds the title label, height high, its text vertically centred. */
    public String _initialize(BA ba, PanelWrapper panel, boolean showTitle, boolean showHome, int height, boolean shadow,
            Object callback) {
        this.ba = ba;
        this.panel = panel;
        this.callback = callback;
        this.height = height;
        ViewGroup p = panel.getObject();
        TextView title = new TextView(p.getContext());
        title.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        title.setSingleLine(true);
        title.setPadding(Common.DipToCurrent(8), 0, Common.DipToCurrent(8), 0);
        title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        PanelWrapper.addView(p, title, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, height);
        _lbltitle.setObject(title);
        if (shadow)
            p.setElevation(Common.DipToCurrent(4));
        return "";
    }

    public String _setbackground(Drawable d) {
        panel.getObject().setBackground(d);
        return "";
    }

    public PanelWrapper _getpanel() {
        return panel;
    }

    /**
     * Adds a square icon button after the ones at the left; a tap calls the callback's sub subName
     * with this bar and the button.
     */
    public ConcreteViewWrapper _addbutton(Bitmap icon, String text, byte position, short order, String subName, String tag,
            int badge) {
        ViewGroup p = panel.getObject();
        ImageView iv = new ImageView(p.getContext());
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int pad = height / 4;
        iv.setPadding(pad, pad, pad, pad);
        iv.setImageBitmap(icon);
        iv.setTag(tag);
        if (text != null && text.length() > 0)
            iv.setContentDescription(text);
        PanelWrapper.addView(p, iv, buttons.size() * height, 0, height, height);
        ConcreteViewWrapper button = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), iv);
        buttons.add(button);
        iv.setOnClickListener(v -> {
            if (callback == null)
                return;
            try {
                Common.CallSubNew3(ba, callback, subName, this, button);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
        return button;
    }

    /** The first button added, or an empty wrapper. */
    public ConcreteViewWrapper getHomeButton() {
        return buttons.isEmpty() ? new ConcreteViewWrapper() : buttons.get(0);
    }

    public String _seticon(ConcreteViewWrapper button, Bitmap icon) {
        ((ImageView) button.getObject()).setImageBitmap(icon);
        return "";
    }
}
