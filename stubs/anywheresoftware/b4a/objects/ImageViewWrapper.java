package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

/** Replacement for B4A's ImageView: the bitmap fills the view unless the gravity says otherwise. */
public class ImageViewWrapper extends ViewWrapper<ImageView> {
    public void Initialize(BA ba, String eventName) {
        ImageView iv = new ImageView(ba.context);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        innerInitialize(ba, eventName, iv);
    }

    public void setBitmap(Bitmap bitmap) {
        getObject().setImageBitmap(bitmap);
    }

    public void setGravity(int gravity) {
        getObject().setScaleType(gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
    }
}
