package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.util.Random;

/** Replacement for B4A's keywords (Common), written from the project's callers. */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = 1f;
    public static final Colors Colors = null;
    public static final TypefaceWrapper Typeface = null;
    public static final DialogResponse DialogResponse = null;
    public static final File File = null;
    public static final DateTime DateTime = null;
    public static final B4AApplication Application = null;
    public static final Regex Regex = null;
    private static final Random random = new Random();

    /** What a resumable sub returns to its caller, who waits for its "complete" event. */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    // ---------- logs and messages ----------

    public static void LogImpl(String id, String message, int color) {
        // The id and colour are ignored and every message goes to Logcat at info level, unlike
        // B4A, which shows the colour in the IDE's log.
        Log.i("B4A", message);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        Msgbox2Async(message, title, "OK", "", "", null, ba, true);
    }

    /**
     * Shows a dialog and raises msgbox_result with DialogResponse.POSITIVE, CANCEL or NEGATIVE; a
     * button whose text is empty is left out.
     */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setMessage(message).setCancelable(cancelable);
        if (title.length() > 0)
            b.setTitle(title);
        if (icon != null && icon.IsInitialized())
            b.setIcon(new BitmapDrawable(ba.context.getResources(), icon.getObject()));
        final int[] result = {anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL};
        if (positive.length() > 0)
            b.setPositiveButton(positive, (d, w) -> result[0] = w);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, (d, w) -> result[0] = w);
        if (negative.length() > 0)
            b.setNegativeButton(negative, (d, w) -> result[0] = w);
        AlertDialog dialog = b.create();
        dialog.setOnDismissListener(d -> ba.raiseEvent(dialog, "msgbox_result", result[0]));
        dialog.show();
        return dialog;
    }

    // ---------- activities, services and subs ----------

    /** Starts an activity from an Intent or an activity module's class. */
    public static void StartActivity(BA ba, Object activity) {
        Context c = ba.context;
        Intent i = activity instanceof Intent ? (Intent) activity : new Intent(c, (Class<?>) activity);
        if (!(c instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    /**
     * Calls the sub once the main thread is free. A service module that is not running is started
     * first and gets the call when it has been created.
     */
    public static void CallSubDelayed(BA ba, Object component, String sub) {
        BA.post(() -> {
            if (component instanceof B4AClass) {
                ((B4AClass) component).getBA().raiseEvent(null, sub);
                return;
            }
            Class<?> cls = (Class<?>) component;
            try {
                BA target = (BA) cls.getField("processBA").get(null);
                if (target != null) {
                    target.raiseEvent(null, sub);
                    return;
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            BA.addDelayed(cls.getName(), sub);
            BA.applicationContext.startService(new Intent(BA.applicationContext, cls));
        });
    }

    private static BA targetBA(Object component) throws ReflectiveOperationException {
        if (component instanceof B4AClass)
            return ((B4AClass) component).getBA();
        return (BA) ((Class<?>) component).getField("processBA").get(null);
    }

    /** CallSub: calls the sub of a class instance or module when it has one. */
    public static Object CallSubNew(BA ba, Object component, String sub) throws ReflectiveOperationException {
        return targetBA(component).raiseEvent(component, sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) throws ReflectiveOperationException {
        return targetBA(component).raiseEvent(component, sub, arg);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2)
            throws ReflectiveOperationException {
        return targetBA(component).raiseEvent(component, sub, arg1, arg2);
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.getLastException());
        return e;
    }

    // ---------- resumable subs ----------

    public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object sender) {
        BA.registerWaitFor(event, ba, sub, sender);
    }

    /** Raises "complete" for whoever waits on this sub, through the main looper. */
    public static void ReturnFromResumableSub(BA.ResumableSub sub, Object value) {
        BA.post(() -> BA.resumeWaiting(null, sub, "complete", new Object[]{value}));
    }

    public static void Sleep(BA ba, BA.ResumableSub sub, int milliseconds) {
        BA.postDelayed(() -> {
            try {
                sub.resume(ba, null);
            } catch (Throwable e) {
                BA.handleError(e);
            }
        }, milliseconds);
    }

    // ---------- sizes ----------

    private static DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    public static int DipToCurrent(int length) {
        Density = metrics().density;
        return (int) (length * Density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (metrics().widthPixels * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (metrics().heightPixels * percent / 100);
    }

    // ---------- bitmaps ----------

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth,
            int maxHeight) throws java.io.IOException {
        // Here the bitmap is scaled to fit inside maxWidth by maxHeight, while B4A's
        // LoadBitmapSample subsamples the file and may return a bitmap somewhat larger than asked.
        return LoadBitmapResize(dir, fileName, maxWidth, maxHeight, true);
    }

    /** Loads the bitmap scaled to the size given; keepAspectRatio fits it inside that size. */
    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
            boolean keepAspectRatio) throws java.io.IOException {
        Bitmap bmp;
        try (InputStream in = File.OpenInput(dir, fileName)) {
            bmp = BitmapFactory.decodeStream(in);
        }
        if (bmp == null)
            throw new java.io.IOException("Not an image: " + fileName);
        width = Math.max(1, width);
        height = Math.max(1, height);
        if (keepAspectRatio) {
            float scale = Math.min((float) width / bmp.getWidth(), (float) height / bmp.getHeight());
            width = Math.max(1, Math.round(bmp.getWidth() * scale));
            height = Math.max(1, Math.round(bmp.getHeight() * scale));
        }
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.setObject(Bitmap.createScaledBitmap(bmp, width, height, true));
        return b;
    }

    // ---------- strings and numbers ----------

    /** A random integer from min (included) to max (excluded). */
    public static int Rnd(int min, int max) {
        // When max is not above min this stub returns min, where B4A's Rnd throws because
        // Random.nextInt needs a positive bound.
        return min + random.nextInt(Math.max(1, max - min));
    }

    public static char Chr(int codePoint) {
        return (char) codePoint;
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static double Floor(double value) {
        return Math.floor(value);
    }

    public static String BytesToString(byte[] data, int start, int length, String charset)
            throws java.io.UnsupportedEncodingException {
        return new String(data, start, length, charset.equalsIgnoreCase("utf8") ? "UTF-8" : charset);
    }

    /** The text of a value inside a smart string literal; "" formats a number as B4A does. */
    public static String SmartStringFormatter(String format, Object value) {
        // Any non-empty format gives at least one integer digit, at most two fraction digits and
        // no grouping here, whatever the format says, while B4A reads those counts from the format
        // itself.
        if (format.length() > 0 && value instanceof Number)
            return NumberFormat2(((Number) value).doubleValue(), 1, 2, 0, false);
        return BA.ObjectToString(value);
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions,
            int minimumFractions, boolean groupingUsed) {
        java.text.NumberFormat f = java.text.NumberFormat.getInstance(java.util.Locale.US);
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setMinimumFractionDigits(minimumFractions);
        f.setGroupingUsed(groupingUsed);
        return f.format(number);
    }

    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i < keysAndValues.length; i += 2)
            m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }
}
