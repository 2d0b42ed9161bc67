package br.com.zenreren.bibliastickers;

import android.app.Activity;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Replacement for the B4XPages library, written from the project's callers: pages are class
 * instances with a root panel in the one activity; a stack of shown pages; back asks the top page's
 * B4XPage_CloseRequest and closes it when True; closing the last page leaves the app.
 */
public class b4xpages {
    /**
     * Pausing or resuming the activity raises no B4XPage_Background or B4XPage_Foreground event in
     * this stub, while B4XPages raises these events when the app moves to the background and back.
     */
    private static BA activityBA;
    private static ViewGroup activityRoot;
    private static final HashMap<String, PageInfo> pages = new HashMap<>();
    private static final ArrayList<PageInfo> stack = new ArrayList<>();
    private static int navigations;

    private static class PageInfo {
        B4AClass page;
        B4XViewWrapper root;
    }

    /** Called by the activity: creates the main page (b4xmainpage) and shows it. */
    public static String _initialize(BA ba, PanelWrapper activity) throws Exception {
        activityBA = ba;
        activityRoot = activity.getObject();
        pages.clear();
        stack.clear();
        b4xmainpage mainPage = new b4xmainpage();
        mainPage._initialize(ba);
        _addpage(ba, "MainPage", mainPage);
        _showpage(ba, "MainPage");
        return "";
    }

    public static String _addpage(BA ba, String id, Object page) {
        PageInfo pi = new PageInfo();
        pi.page = (B4AClass) page;
        pages.put(id.toLowerCase(Locale.ROOT), pi);
        return "";
    }

    public static b4xmainpage _mainpage(BA ba) {
        return (b4xmainpage) pages.get("mainpage").page;
    }

    public static Object _gettoppage(BA ba) {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).page;
    }

    private static PageInfo infoOf(Object page) {
        for (PageInfo pi : pages.values())
            if (pi.page == page)
                return pi;
        throw new RuntimeException("Page not added: " + page);
    }

    private static void raise(PageInfo pi, String event, Object... args) {
        pi.page.getBA().raiseEvent2(null, true, event, false, args);
    }

    /** Creates the page on its first show, hides the page on top and shows this one. */
    public static String _showpage(BA ba, String id) {
        PageInfo pi = pages.get(id.toLowerCase(Locale.ROOT));
        int navigation = ++navigations;
        if (pi.root == null) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(activityBA, "");
            PanelWrapper.addView(activityRoot, p.getObject(), 0, 0, ViewWrapper.size(activityRoot, true),
                    ViewWrapper.size(activityRoot, false));
            p.setVisible(false);
            pi.root = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject());
            raise(pi, "b4xpage_created", pi.root);
            if (navigation != navigations)
                return "";
        }
        PageInfo top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (top == pi)
            return "";
        stack.remove(pi);
        if (top != null) {
            top.root.setVisible(false);
            raise(top, "b4xpage_disappear");
        }
        stack.add(pi);
        pi.root.setVisible(true);
        pi.root.BringToFront();
        raise(pi, "b4xpage_appear");
        return "";
    }

    public static String _showpageandremovepreviouspages(BA ba, String id) {
        for (PageInfo pi : stack) {
            pi.root.setVisible(false);
            raise(pi, "b4xpage_disappear");
        }
        stack.clear();
        return _showpage(ba, id);
    }

    /** Removes the page from the stack; the page below it shows again, or the app leaves. */
    public static String _closepage(BA ba, Object page) {
        PageInfo pi = infoOf(page);
        boolean wasTop = !stack.isEmpty() && stack.get(stack.size() - 1) == pi;
        if (!stack.remove(pi))
            return "";
        pi.root.setVisible(false);
        raise(pi, "b4xpage_disappear");
        if (stack.isEmpty()) {
            ((Activity) activityBA.context).finish();
        } else if (wasTop) {
            PageInfo top = stack.get(stack.size() - 1);
            top.root.setVisible(true);
            raise(top, "b4xpage_appear");
        }
        return "";
    }

    /** The back key: the top page's B4XPage_CloseRequest decides whether it closes. */
    public static String _backpressed(BA ba) {
        if (stack.isEmpty())
            return "";
        PageInfo top = stack.get(stack.size() - 1);
        Object request = top.page.getBA().raiseEvent(null, "b4xpage_closerequest");
        if (request == null) {
            _closepage(ba, top.page);
            return "";
        }
        Common.WaitFor("complete", activityBA, new BA.ResumableSub() {
            @Override
            public void resume(BA ba, Object[] result) {
                if (Boolean.TRUE.equals(result[0]))
                    _closepage(ba, top.page);
            }
        }, request);
        return "";
    }

    public static String _permissionresult(BA ba, String permission, boolean result) {
        if (!stack.isEmpty())
            raise(stack.get(stack.size() - 1), "b4xpage_permissionresult", permission, result);
        return "";
    }
}
