package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/**
 * Replacement for B4A's CSBuilder: each style call opens a span that covers the text appended
 * until Pop closes it (PopAll closes them all).
 */
public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    private final ArrayList<Object[]> openSpans = new ArrayList<>();

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        openSpans.clear();
        return this;
    }

    public CSBuilder Append(CharSequence text) {
        getObject().append(text);
        return this;
    }

    private CSBuilder open(Object span) {
        openSpans.add(new Object[]{span, getObject().length()});
        return this;
    }

    public CSBuilder Bold() {
        return open(new StyleSpan(Typeface.BOLD));
    }

    public CSBuilder Size(int size) {
        return open(new AbsoluteSizeSpan(size, true));
    }

    public CSBuilder Color(int color) {
        return open(new ForegroundColorSpan(color));
    }

    public CSBuilder Typeface(Typeface typeface) {
        return open(new TypefaceSpan(typeface));
    }

    public CSBuilder Alignment(Layout.Alignment alignment) {
        return open(new AlignmentSpan.Standard(alignment));
    }

    /** Moves the text down by shift pixels (up when negative). */
    public CSBuilder VerticalAlign(int shift) {
        return open(new MetricAffectingSpan() {
            @Override
            public void updateMeasureState(TextPaint tp) {
                tp.baselineShift += shift;
            }

            @Override
            public void updateDrawState(TextPaint tp) {
                tp.baselineShift += shift;
            }
        });
    }

    public CSBuilder Image(Bitmap bitmap, int width, int height, boolean alignBottom) {
        BitmapDrawable d = new BitmapDrawable(BA.applicationContext.getResources(), bitmap);
        d.setBounds(0, 0, width, height);
        int start = getObject().length();
        getObject().append("\uFFFC");
        getObject().setSpan(new ImageSpan(d, alignBottom ? DynamicDrawableSpan.ALIGN_BOTTOM : DynamicDrawableSpan.ALIGN_BASELINE),
                start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CSBuilder Pop() {
        Object[] o = openSpans.remove(openSpans.size() - 1);
        int start = (Integer) o[1], end = getObject().length();
        if (end > start)
            getObject().setSpan(o[0], start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CSBuilder PopAll() {
        while (!openSpans.isEmpty())
            Pop();
        return this;
    }
}
