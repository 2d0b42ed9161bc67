/** Replacement for the B4X dialog library, written from the project's callers: custom content over a dimmed page. */
package br.com.zenreren.bibliastickers;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class b4xdialog extends B4AClass.ImplB4AClass {
    /** Shown above the content when not empty. */
    public Object _title = "";
    public int _borderwidth;
    public int _bordercornersradius;
    public int _bordercolor;

    private ViewGroup parent;
    private AbsoluteLayout background;
    private View content;
    private Waiter waiter;

    /** What ShowCustom returns: callers wait for its "complete", which Close raises with the result. */
    private static class Waiter extends BA.ResumableSub {
        @Override
        public void resume(BA ba, Object[] result) {
        }
    }

    public String _initialize(BA ba, B4XViewWrapper parent) {
        this.ba = ba;
        this.parent = (ViewGroup) parent.getObject();
        return "";
    }

    /**
     * Shows content, centred at its own size, over a dimmed panel that fills the parent, with a row
     * of buttons below it for each of yes, no and cancel that has a text.
     */
    public Object _showcustom(B4XViewWrapper content, Object yes, Object no, Object cancel) {
        if (background != null)
            _close(DialogResponse.CANCEL);
        android.content.Context ctx = parent.getContext();
        View c = content.getObject();
        int width = ViewWrapper.size(c, true), height = ViewWrapper.size(c, false);
        if (_borderwidth > 0) {
            GradientDrawable d = new GradientDrawable();
            Drawable old = c.getBackground();
            d.setColor(old instanceof ColorDrawable ? ((ColorDrawable) old).getColor() : Color.WHITE);
            d.setStroke(_borderwidth, _bordercolor);
            d.setCornerRadius(_bordercornersradius);
            c.setBackground(d);
        }
        background = new AbsoluteLayout(ctx);
        background.setBackgroundColor(Color.argb(140, 0, 0, 0));
        background.setOnClickListener(v -> _close(DialogResponse.CANCEL));
        PanelWrapper.addView(parent, background, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        String title = _title == null ? "" : String.valueOf(BA.ObjectToCharSequence(_title));
        int titleHeight = title.length() > 0 ? Common.DipToCurrent(44) : 0;
        ArrayList<Button> buttons = new ArrayList<>();
        addButton(ctx, buttons, yes, DialogResponse.POSITIVE);
        addButton(ctx, buttons, no, DialogResponse.NEGATIVE);
        addButton(ctx, buttons, cancel, DialogResponse.CANCEL);
        int rowHeight = buttons.isEmpty() ? 0 : Common.DipToCurrent(50);

        // The holder takes the taps on the dialog, so that only the dimmed area cancels it.
        AbsoluteLayout holder = new AbsoluteLayout(ctx);
        holder.setClickable(true);
        int total = titleHeight + height + rowHeight;
        PanelWrapper.addView(background, holder, Math.max(0, (ViewWrapper.size(parent, true) - width) / 2),
                Math.max(0, (ViewWrapper.size(parent, false) - total) / 2), width, total);
        if (titleHeight > 0) {
            TextView t = new TextView(ctx);
            t.setText(BA.ObjectToCharSequence(_title));
            t.setTextColor(Color.BLACK);
            t.setTextSize(18);
            t.setGravity(Gravity.CENTER);
            t.setBackgroundColor(Color.WHITE);
            PanelWrapper.addView(holder, t, 0, 0, width, titleHeight);
        }
        PanelWrapper.addView(holder, c, 0, titleHeight, width, height);
        if (!buttons.isEmpty()) {
            AbsoluteLayout row = new AbsoluteLayout(ctx);
            row.setBackgroundColor(Color.WHITE);
            PanelWrapper.addView(holder, row, 0, titleHeight + height, width, rowHeight);
            int w = width / buttons.size();
            for (int i = 0; i < buttons.size(); i++)
                PanelWrapper.addView(row, buttons.get(i), i * w, 0, w, rowHeight);
        }
        this.content = c;
        waiter = new Waiter();
        return waiter;
    }

    private void addButton(android.content.Context ctx, ArrayList<Button> buttons, Object text, int result) {
        CharSequence s = text == null ? "" : BA.ObjectToCharSequence(text);
        if (s.length() == 0)
            return;
        Button b = new Button(ctx);
        b.setText(s);
        b.setOnClickListener(v -> _close(result));
        buttons.add(b);
    }

    /** Closes the dialog with that result; false when no dialog is showing. */
    public boolean _close(int result) {
        if (background == null)
            return false;
        if (content.getParent() instanceof ViewGroup)
            ((ViewGroup) content.getParent()).removeView(content);
        parent.removeView(background);
        background = null;
        content = null;
        BA.ResumableSub w = waiter;
        waiter = null;
        Common.ReturnFromResumableSub(w, result);
        return true;
    }

    public boolean _getvisible() {
        return background != null;
    }
}
