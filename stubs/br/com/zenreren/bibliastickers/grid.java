/** Replacement for the image grid class, written from the project's callers: square cells in rows, in a scroll view. */
package br.com.zenreren.bibliastickers;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

@SuppressWarnings("deprecation")
public class grid extends B4AClass.ImplB4AClass {
    private Object callback;
    private ViewGroup parent;
    private AbsoluteLayout content;
    private int columns, spacing, textSize, textColor, backgroundColor, padding;
    private boolean showText;
    private int count;

    /** Adds to parent a scroll view whose content will hold the cells. */
    public String _initialize(BA ba, Object callback, PanelWrapper parent, int columns, int spacing, int textSize,
            int textColor, int backgroundColor, int padding, boolean showText) {
        this.ba = ba;
        this.callback = callback;
        this.parent = parent.getObject();
        this.columns = Math.max(1, columns);
        this.spacing = spacing;
        this.textSize = textSize;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.padding = padding;
        this.showText = showText;
        this.count = 0;
        Context ctx = this.parent.getContext();
        ScrollView sv = new ScrollView(ctx);
        content = new AbsoluteLayout(ctx);
        sv.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        PanelWrapper.addView(this.parent, sv, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return "";
    }

    private int cellSize() {
        return Math.max(1, (ViewWrapper.size(parent, true) - spacing * (columns + 1)) / columns);
    }

    /** Adds the next cell: the bitmap on the background colour and, when asked for, the text below it. */
    public String _additem(Object value, String text1, String text2, CanvasWrapper.BitmapWrapper bmp) {
        Context ctx = parent.getContext();
        int size = cellSize();
        int index = count++;
        int left = spacing + (index % columns) * (size + spacing);
        int top = spacing + (index / columns) * (size + spacing);
        AbsoluteLayout cell = new AbsoluteLayout(ctx);
        cell.setBackgroundColor(backgroundColor);
        PanelWrapper.addView(content, cell, left, top, size, size);
        String text = text1 == null ? "" : text1;
        if (text2 != null && text2.length() > 0)
            text = text.length() > 0 ? text + "\n" + text2 : text2;
        int textHeight = 0;
        if (showText && text.length() > 0) {
            TextView label = new TextView(ctx);
            label.setText(text);
            label.setTextSize(textSize);
            label.setTextColor(textColor);
            label.setGravity(Gravity.CENTER);
            label.setMaxLines(2);
            textHeight = Math.min(size / 2, Common.DipToCurrent(textSize * (text2 != null && text2.length() > 0 ? 3 : 2)));
            PanelWrapper.addView(cell, label, 0, size - textHeight, size, textHeight);
        }
        ImageView iv = new ImageView(ctx);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iv.setImageBitmap(bmp == null ? null : bmp.getObjectOrNull());
        PanelWrapper.addView(cell, iv, padding, padding, Math.max(0, size - 2 * padding),
                Math.max(0, size - 2 * padding - textHeight));
        cell.setOnClickListener(v -> {
            if (callback == null)
                return;
            try {
                Common.CallSubNew3(ba, callback, "Grid_ItemClick", index, value);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
        setContentHeight();
        return "";
    }

    private void setContentHeight() {
        int rows = (count + columns - 1) / columns;
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        lp.height = rows == 0 ? 0 : spacing + rows * (cellSize() + spacing);
        content.setLayoutParams(lp);
    }

    /** Removes the cells. */
    public String _clear() {
        if (content != null) {
            content.removeAllViews();
            count = 0;
            setContentHeight();
        }
        return "";
    }
}
