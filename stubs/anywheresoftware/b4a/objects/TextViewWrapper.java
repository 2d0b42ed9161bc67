package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/** Replacement for the text properties B4A's Label and Button share. */
public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public String getText() {
        return String.valueOf(getObject().getText());
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    /** In scaled points, as B4A gives text sizes. */
    public float getTextSize() {
        T v = getObject();
        return v.getTextSize() / v.getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextSize(float size) {
        getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public Typeface getTypeface() {
        return getObject().getTypeface();
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }
}
