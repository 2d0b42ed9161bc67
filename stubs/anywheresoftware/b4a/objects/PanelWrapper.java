package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/** Replacement for B4A's Panel: an absolute layout whose children sit at left/top. */
@SuppressWarnings("deprecation")
public class PanelWrapper extends ViewWrapper<ViewGroup> {
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName, new AbsoluteLayout(ba.context));
    }

    public static void addView(ViewGroup parent, View view, int left, int top, int width, int height) {
        // A view that already has a parent is moved from that parent here. In B4A, adding such a
        // view fails with Android's error that the child already has a parent.
        if (view.getParent() instanceof ViewGroup)
            ((ViewGroup) view.getParent()).removeView(view);
        parent.addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    public void AddView(View view, int left, int top, int width, int height) {
        addView(getObject(), view, left, top, width, height);
    }

    public ConcreteViewWrapper GetView(int index) {
        return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject().getChildAt(index));
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public void LoadLayout(String layoutName, BA ba) throws Exception {
        LayoutBuilder.loadLayout(getObject(), layoutName, ba);
    }

    public BitmapDrawable SetBackgroundImageNew(Bitmap bitmap) {
        BitmapDrawable d = new BitmapDrawable(getObject().getResources(), bitmap);
        getObject().setBackground(d);
        return d;
    }
}
