package anywheresoftware.b4a.objects;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Replacement for B4A's view wrapper. Left, Top, Width and Height read and write the view's
 * layout params, so a size is known as soon as it is set, before any layout pass.
 */
@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {

    /** Views created in code get their event subs, named after eventName, like loaded views. */
    protected void innerInitialize(BA ba, String eventName, T view) {
        setObject(view);
        if (eventName != null && eventName.length() > 0)
            anywheresoftware.b4a.keywords.LayoutBuilder.setEvents(ba, view, eventName);
    }

    // ---------- geometry, shared by every wrapper ----------

    public static AbsoluteLayout.LayoutParams params(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof AbsoluteLayout.LayoutParams)
            return (AbsoluteLayout.LayoutParams) lp;
        AbsoluteLayout.LayoutParams a = lp == null ? new AbsoluteLayout.LayoutParams(0, 0, 0, 0)
                : new AbsoluteLayout.LayoutParams(lp.width, lp.height, 0, 0);
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            a.x = ((ViewGroup.MarginLayoutParams) lp).leftMargin;
            a.y = ((ViewGroup.MarginLayoutParams) lp).topMargin;
        }
        return a;
    }

    /** Sets the params, in the form the parent takes. */
    public static void setParams(View v, int left, int top, int width, int height) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof AbsoluteLayout.LayoutParams || lp == null) {
            v.setLayoutParams(new AbsoluteLayout.LayoutParams(width, height, left, top));
        } else {
            lp.width = width;
            lp.height = height;
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).leftMargin = left;
                ((ViewGroup.MarginLayoutParams) lp).topMargin = top;
            }
            v.setLayoutParams(lp);
        }
    }

    /** The size set in the params; "fill parent" takes the parent's, the root the screen's. */
    public static int size(View v, boolean width) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int s = lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : width ? lp.width : lp.height;
        if (s >= 0)
            return s;
        if (s == ViewGroup.LayoutParams.WRAP_CONTENT)
            return width ? v.getWidth() : v.getHeight();
        if (v.getParent() instanceof View)
            return size((View) v.getParent(), width);
        DisplayMetrics dm = v.getResources().getDisplayMetrics();
        return width ? dm.widthPixels : dm.heightPixels;
    }

    public int getLeft() {
        return params(getObject()).x;
    }

    public void setLeft(int left) {
        View v = getObject();
        setParams(v, left, getTop(), getWidth(), getHeight());
    }

    public int getTop() {
        return params(getObject()).y;
    }

    public void setTop(int top) {
        setParams(getObject(), getLeft(), top, getWidth(), getHeight());
    }

    public int getWidth() {
        return size(getObject(), true);
    }

    public void setWidth(int width) {
        setParams(getObject(), getLeft(), getTop(), width, getHeight());
    }

    public int getHeight() {
        return size(getObject(), false);
    }

    public void setHeight(int height) {
        setParams(getObject(), getLeft(), getTop(), getWidth(), height);
    }

    public void SetLayout(int left, int top, int width, int height) {
        setParams(getObject(), left, top, width, height);
    }

    /**
     * The duration is ignored and the view moves to the new layout at once, unlike B4A, whose
     * SetLayoutAnimated moves it there over duration milliseconds.
     */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        SetLayout(left, top, width, height);
    }

    // ---------- state ----------

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Changes the visibility at once; the fade only shows on screen. */
    public void SetVisibleAnimated(int duration, boolean visible) {
        View v = getObject();
        setVisible(visible);
        // Only showing fades in here; hiding with a duration hides the view at once, whereas B4A
        // also fades the view out over the duration.
        if (visible && duration > 0) {
            v.setAlpha(0f);
            v.animate().alpha(1f).setDuration(duration);
        } else
            v.setAlpha(1f);
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public void setColor(int color) {
        getObject().setBackground(new ColorDrawable(color));
    }

    public void BringToFront() {
        getObject().bringToFront();
    }
}
