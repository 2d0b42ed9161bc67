package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Replacement for B4A's layout loading. A layout is res/layout/<name>.xml; each view whose tag is
 * a B4A name is bound to the field "_" + name of the object whose BA is given (a custom view class
 * is created on its placeholder), gets its click subs, and is handed to the layout's designer
 * script, when there is one.
 */
public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public ConcreteViewWrapper vw = new ConcreteViewWrapper();

        ViewWrapperAndAnchor(View view) {
            vw.setObject(view);
        }
    }

    public static void loadLayout(ViewGroup parent, String layoutName, BA ba) throws Exception {
        Context ctx = parent.getContext();
        String name = layoutName.toLowerCase(Locale.ROOT);
        int id = ctx.getResources().getIdentifier(name, "layout", ctx.getPackageName());
        if (id == 0)
            throw new RuntimeException("Layout file not found: " + layoutName);
        int first = parent.getChildCount();
        LayoutInflater.from(ctx).inflate(id, parent, true);
        ArrayList<View> tagged = new ArrayList<>();
        for (int i = first; i < parent.getChildCount(); i++)
            collect(parent.getChildAt(i), tagged);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        for (View v : tagged) {
            String tag = (String) v.getTag();
            bind(ba, v, tag);
            setEvents(ba, v, tag);
            views.put(tag.toLowerCase(Locale.ROOT), new ViewWrapperAndAnchor(v));
        }
        Class<?> script;
        try {
            script = Class.forName(ctx.getPackageName() + ".designerscripts.LS_" + name);
        } catch (ClassNotFoundException e) {
            return;
        }
        Method general = script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class,
                java.util.Map.class, int.class, int.class, float.class);
        general.invoke(null, ba, parent, new LayoutValues(), null, views, ConcreteViewWrapper.size(parent, true),
                ConcreteViewWrapper.size(parent, false), ctx.getResources().getDisplayMetrics().density);
    }

    private static void collect(View v, ArrayList<View> tagged) {
        if (v.getTag() instanceof String && ((String) v.getTag()).length() > 0)
            tagged.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), tagged);
    }

    /** Sets the field named after the view: a wrapper of the view, or a custom view built on it. */
    private static void bind(BA ba, View v, String name) throws Exception {
        Object target = ba.eventsTarget;
        Class<?> cls = target != null ? target.getClass() : Class.forName(ba.className);
        Field f;
        try {
            f = cls.getField("_" + name.toLowerCase(Locale.ROOT));
        } catch (NoSuchFieldException e) {
            return;
        }
        Class<?> type = f.getType();
        Object value = type.getDeclaredConstructor().newInstance();
        if (value instanceof AbsObjectWrapper) {
            ((AbsObjectWrapper<?>) value).setObject(v);
        } else {
            type.getMethod("_initialize", BA.class, Object.class, String.class).invoke(value, ba, target, name);
            // Lbl and Props reach DesignerCreateView empty here: a new label with no text or font
            // and a map with no entries. In B4A, Lbl carries the text properties set in the
            // designer and Props holds the custom view's designer properties.
            LabelWrapper label = new LabelWrapper();
            label.setObject(new TextView(v.getContext()));
            Map props = new Map();
            props.Initialize();
            type.getMethod("_designercreateview", Object.class, LabelWrapper.class, Map.class).invoke(value, v, label, props);
        }
        f.set(target, value);
    }

    /** Clicks and long clicks raise <event>_click and <event>_longclick when the target has them. */
    public static void setEvents(BA ba, View v, String eventName) {
        // Only click and long-click subs are wired in this stub. In B4A, a loaded view also raises
        // its other events, such as a panel's Touch.
        String e = eventName.toLowerCase(Locale.ROOT);
        if (ba.subExists(e + "_click"))
            v.setOnClickListener(view -> ba.raiseEvent(view, e + "_click"));
        if (ba.subExists(e + "_longclick"))
            v.setOnLongClickListener(view -> {
                ba.raiseEvent(view, e + "_longclick");
                return true;
            });
    }

    // ---------- designer script keywords ----------

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** The designer's AutoScale factor: 1 on a 320 x 430 dip screen, growing with the screen. */
    private static double delta() {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return ((dm.widthPixels + dm.heightPixels) / (750 * dm.density) - 1) * scaleRate + 1;
    }

    public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
        double d = delta();
        for (ViewWrapperAndAnchor v : views.values()) {
            ConcreteViewWrapper w = v.vw;
            w.SetLayout((int) (w.getLeft() * d), (int) (w.getTop() * d), (int) (w.getWidth() * d), (int) (w.getHeight() * d));
            if (w.getObject() instanceof TextView) {
                TextView t = (TextView) w.getObject();
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * d));
            }
        }
    }

    /** The screen's diagonal in inches. */
    public static double getScreenSize() {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return Math.hypot(dm.widthPixels / dm.xdpi, dm.heightPixels / dm.ydpi);
    }
}
