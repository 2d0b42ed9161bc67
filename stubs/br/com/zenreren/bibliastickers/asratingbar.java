/** Replacement for the rating bar custom view, written from the project's callers: five stars across the view. */
package br.com.zenreren.bibliastickers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

@SuppressWarnings("deprecation")
public class asratingbar extends B4AClass.ImplB4AClass {
    private static final int STARS = 5;
    private Object callback;
    private String eventName;
    private final ImageView[] stars = new ImageView[STARS];
    private Bitmap full, empty;
    private int rating;

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.callback = callback;
        this.eventName = eventName;
        return "";
    }

    /** Five equal star images in a row that follows the size of base. */
    public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
        ViewGroup b = (ViewGroup) base;
        LinearLayout row = new LinearLayout(b.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        PanelWrapper.addView(b, row, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < STARS; i++) {
            ImageView iv = new ImageView(b.getContext());
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int star = i + 1;
            iv.setOnClickListener(v -> starClicked(star));
            row.addView(iv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            stars[i] = iv;
        }
        // Plain stars until the page sets its own icons.
        full = drawIcon("\u2605", Typeface.DEFAULT, 30, Color.rgb(240, 200, 20));
        empty = drawIcon("\u2605", Typeface.DEFAULT, 30, Color.LTGRAY);
        redraw();
        return "";
    }

    /** Draws text in the icon font, size dip high, in color, centred on a transparent square bitmap. */
    public B4XBitmapWrapper _buildstaricon(String text, boolean materialIcons, float size, int color) {
        Typeface tf = materialIcons ? TypefaceWrapper.getMATERIALICONS() : TypefaceWrapper.getFONTAWESOME();
        B4XBitmapWrapper w = new B4XBitmapWrapper();
        w.setObject(drawIcon(text, tf, size, color));
        return w;
    }

    private static Bitmap drawIcon(String text, Typeface tf, float size, int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(tf);
        p.setTextSize(size * BA.applicationContext.getResources().getDisplayMetrics().density);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = p.getFontMetrics();
        int side = (int) Math.ceil(Math.max(Math.max(p.measureText(text), fm.descent - fm.ascent), p.getTextSize()));
        side = Math.max(1, side);
        Bitmap bmp = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        new Canvas(bmp).drawText(text, side / 2f, side / 2f - (fm.ascent + fm.descent) / 2f, p);
        return bmp;
    }

    public String _setstaricons(B4XBitmapWrapper full, B4XBitmapWrapper empty) {
        this.full = full.getObjectOrNull();
        this.empty = empty.getObjectOrNull();
        redraw();
        return "";
    }

    /** Sets the rating (0 to 5) without raising events. */
    public String _setrating(int rating) {
        this.rating = Math.max(0, Math.min(STARS, rating));
        redraw();
        return "";
    }

    private void redraw() {
        for (int i = 0; i < STARS; i++)
            if (stars[i] != null)
                stars[i].setImageBitmap(i < rating ? full : empty);
    }

    private void starClicked(int star) {
        _setrating(star);
        if (callback == null)
            return;
        try {
            Common.CallSubNew2(ba, callback, eventName + "_RatingChange", star);
            Common.CallSubNew2(ba, callback, eventName + "_RatingChanged", star);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
