/*
 * Static helpers for XUI views. They pad a CustomListView with a filler panel, build labels and
 * B4XImageViews in code, and set alpha, bitmap, text or haptic feedback on a view. The only module
 * state is a one-shot _initialized flag and an XUI instance, both reset by _process_globals. Only
 * _performhapticfeedback calls _initialize.
 */
package br.com.zenreren.bibliastickers;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

public class xuiviewsutils {
    private static xuiviewsutils mostCurrent = new xuiviewsutils();

    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public historico _historico = null;
    public starter _starter = null;
    public funcoes _funcoes = null;
    public msgerro _msgerro = null;
    public scalexy _scalexy = null;
    public cholidays _cholidays = null;
    public firebasemessaging _firebasemessaging = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public httputils2service _httputils2service = null;

    public static boolean _initialized = false;
    public static B4XViewWrapper.XUI _xui = null;

    /**
     * Always throws, since a code module has no underlying object.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Returns at once on an empty list. Otherwise, if the last item's bottom (Offset plus height)
     * ends above the list view, it appends a panel filling the gap minus 3 dip, plus 5 on B4J.
     * Example: a view height of 800 and a last item at offset 500 with height 200 gives 100 minus
     * DipToCurrent(3). One divider size is then taken off the scroll content height.
     */
    public static String _padlistwithpanel(BA ba, customlistview listView, int color) throws Exception {
        if (listView._getsize() == 0) {
            return "";
        }
        customlistview._clvitem lastItem = listView._getrawlistitem(listView._getsize() - 1);
        if (lastItem.Offset + lastItem.Panel.getHeight() < listView._asview().getHeight()) {
            // Uses ba.processBA when it is set, otherwise ba itself.
            B4XViewWrapper panel = B4XViewWrapper.XUI.CreatePanel(ba.processBA != null ? ba.processBA : ba, "stub");
            panel.setColor(color);
            int height = ((listView._asview().getHeight() - lastItem.Offset) - lastItem.Panel.getHeight()) - Common.DipToCurrent(3);
            if (B4XViewWrapper.XUI.getIsB4J()) {
                height += 5;
            }
            panel.SetLayoutAnimated(0, 0, 0, listView._asview().getWidth(), height);
            listView._add(panel, "");
            listView._sv.setScrollViewContentHeight((int) (listView._sv.getScrollViewContentHeight() - listView._getdividersize()));
        }
        return "";
    }

    /**
     * Returns a B4XViewWrapper around the same native label, created with an empty event name.
     */
    public static B4XViewWrapper _createlabel(BA ba) throws Exception {
        LabelWrapper labelWrapper = new LabelWrapper();
        labelWrapper.Initialize(ba, "");
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), labelWrapper.getObject());
    }

    /**
     * Builds the image view from code by faking the designer call: a 100x100 dip base panel, a
     * null label and a property map with Round false, an empty ResizeMode and corner radius 0.
     */
    public static b4ximageview _createb4ximageview(BA ba) throws Exception {
        b4ximageview imageView = new b4ximageview();
        imageView._initialize(ba, Common.Null, "");
        B4XViewWrapper panel = B4XViewWrapper.XUI.CreatePanel(ba.processBA != null ? ba.processBA : ba, "");
        panel.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(100), Common.DipToCurrent(100));
        LabelWrapper labelWrapper = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Null);
        imageView._designercreateview(panel.getObject(), labelWrapper, Common.createMap(new Object[]{"Round", false, "ResizeMode", "", "BackgroundColor", -5592406, "CornersRadius", 0}));
        return imageView;
    }

    /**
     * Idempotent: only the first call changes the flag.
     */
    public static String _initialize(BA ba) throws Exception {
        if (_initialized) {
            return "";
        }
        _initialized = true;
        return "";
    }

    public static String _performhapticfeedback(BA ba, B4XViewWrapper view) throws Exception {
        _initialize(ba);
        JavaObject javaObject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), view.getObject());
        // Calls the native performHapticFeedback through JavaObject with constant 1.
        javaObject.RunMethod("performHapticFeedback", new Object[]{1});
        return "";
    }

    public static String _setviewalpha(BA ba, B4XViewWrapper view, float alpha) throws Exception {
        JavaObject javaObject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), view.getObject());
        javaObject.RunMethod("setAlpha", new Object[]{alpha});
        return "";
    }

    public static String _setviewbitmap(BA ba, B4XViewWrapper view, B4XViewWrapper.B4XBitmapWrapper bitmap) throws Exception {
        view.SetBitmap(bitmap.getObject());
        // The view's object is cast to ImageView, so a view of any other type throws a
        // ClassCastException here after the bitmap is set.
        ImageViewWrapper imageViewWrapper = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) view.getObject());
        imageViewWrapper.setGravity(Gravity.FILL);
        return "";
    }

    /**
     * ObjectToCharSequence lets any object be passed as the text.
     */
    public static String _setviewtext(BA ba, B4XViewWrapper view, Object text) throws Exception {
        view.setText(BA.ObjectToCharSequence(text));
        return "";
    }

    /**
     * Clears the initialized flag so the next _initialize call sets it again.
     */
    public static String _process_globals() throws Exception {
        _initialized = false;
        _xui = new B4XViewWrapper.XUI();
        return "";
    }
}
