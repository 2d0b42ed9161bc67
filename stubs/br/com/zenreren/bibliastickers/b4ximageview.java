/** Replacement for the B4X image view custom view, written from the project's callers: a bitmap fitted in the view. */
package br.com.zenreren.bibliastickers;

import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4ximageview extends B4AClass.ImplB4AClass {
    private ImageView iv;

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        return "";
    }

    /** An image view that fills base; props may give BackgroundColor and CornersRadius (dip). */
    public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
        ViewGroup b = (ViewGroup) base;
        iv = new ImageView(b.getContext());
        // Only BackgroundColor and CornersRadius are read from props, so the bitmap is always
        // fitted. The B4X image view also follows its ResizeMode designer property.
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        PanelWrapper.addView(b, iv, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Object color = props != null && props.IsInitialized() ? props.Get("BackgroundColor") : null;
        Object radius = props != null && props.IsInitialized() ? props.Get("CornersRadius") : null;
        if (color != null || radius != null) {
            GradientDrawable d = new GradientDrawable();
            d.setColor(color == null ? 0 : (int) BA.ObjectToNumber(color));
            int r = radius == null ? 0 : Common.DipToCurrent((int) BA.ObjectToNumber(radius));
            d.setCornerRadius(r);
            b.setBackground(d);
            b.setClipToOutline(r > 0);
        }
        return "";
    }

    public String _setbitmap(B4XViewWrapper.B4XBitmapWrapper bmp) {
        iv.setImageBitmap(bmp.getObjectOrNull());
        return "";
    }
}
