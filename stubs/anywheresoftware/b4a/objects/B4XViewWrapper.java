package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/** Replacement for B4A's cross-platform view (B4XView) and its XUI helpers. */
@SuppressWarnings("deprecation")
public class B4XViewWrapper extends ViewWrapper<View> {

    // A B4XView holds any view; the text members are for the views that show text.
    private TextView text() {
        return (TextView) getObject();
    }

    public void setText(CharSequence value) {
        text().setText(value);
    }

    public void setTextColor(int color) {
        text().setTextColor(color);
    }

    public void setTextSize(float size) {
        text().setTextSize(size);
    }

    public void LoadLayout(String layoutName, BA ba) throws Exception {
        LayoutBuilder.loadLayout((ViewGroup) getObject(), layoutName, ba);
    }

    public B4XViewWrapper GetView(int index) {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), ((ViewGroup) getObject()).getChildAt(index));
    }

    public void AddView(View view, int left, int top, int width, int height) {
        PanelWrapper.addView((ViewGroup) getObject(), view, left, top, width, height);
    }

    public void RemoveAllViews() {
        ((ViewGroup) getObject()).removeAllViews();
    }

    public void setFont(B4XFont font) {
        TextView v = text();
        v.setTypeface(font.getObject());
        v.setTextSize(font.size);
    }

    public void SetColorAndBorder(int color, int borderWidth, int borderColor, int cornerRadius) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setStroke(borderWidth, borderColor);
        d.setCornerRadius(cornerRadius);
        getObject().setBackground(d);
    }

    public void SetBitmap(Bitmap bitmap) {
        ((ImageView) getObject()).setImageBitmap(bitmap);
    }

    /** The height of a scroll view's content panel. */
    public int getScrollViewContentHeight() {
        return size(((ScrollView) getObject()).getChildAt(0), false);
    }

    public void setScrollViewContentHeight(int height) {
        View inner = ((ScrollView) getObject()).getChildAt(0);
        ViewGroup.LayoutParams lp = inner.getLayoutParams();
        lp.height = height;
        inner.setLayoutParams(lp);
    }

    /** Draws the view, at its set size, into a new bitmap. */
    public B4XBitmapWrapper Snapshot() {
        View v = getObject();
        int w = Math.max(1, getWidth()), h = Math.max(1, getHeight());
        if (v.getWidth() != w || v.getHeight() != h) {
            v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            v.layout(v.getLeft(), v.getTop(), v.getLeft() + w, v.getTop() + h);
        }
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        B4XBitmapWrapper r = new B4XBitmapWrapper();
        r.setObject(b);
        return r;
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
    }

    public static class B4XFont extends AbsObjectWrapper<Typeface> {
        public float size;
    }

    public static class XUI {
        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject());
        }

        public static int Color_RGB(int r, int g, int b) {
            return Common.Colors.RGB(r, g, b);
        }

        public static boolean getIsB4J() {
            return false;
        }

        public static B4XBitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
            return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), Common.LoadBitmap(dir, fileName).getObject());
        }

        public static B4XBitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
                boolean keepAspectRatio) throws java.io.IOException {
            return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(),
                    Common.LoadBitmapResize(dir, fileName, width, height, keepAspectRatio).getObject());
        }

        public static B4XFont CreateFont(Typeface typeface, float size) {
            B4XFont f = new B4XFont();
            f.setObject(typeface);
            f.size = size;
            return f;
        }
    }
}
