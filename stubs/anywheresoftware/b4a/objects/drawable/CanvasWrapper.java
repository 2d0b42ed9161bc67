package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Replacement for B4A's Canvas (text measuring) and its Bitmap. */
public class CanvasWrapper {
    private View target;

    public void Initialize(View view) {
        target = view;
    }

    /** The width in pixels of the text drawn with that font at that size (in scaled points). */
    public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
        Paint p = new Paint();
        p.setTypeface(typeface);
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                target.getResources().getDisplayMetrics()));
        return p.measureText(text);
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String fileName) throws IOException {
            try (InputStream in = File.OpenInput(dir, fileName)) {
                Bitmap b = BitmapFactory.decodeStream(in);
                if (b == null)
                    throw new IOException("Not an image: " + fileName);
                setObject(b);
            }
        }

        public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) throws IOException {
            getObject().compress(format, quality, out);
        }
    }
}
