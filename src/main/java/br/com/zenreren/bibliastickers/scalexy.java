/*
 * Static helpers that place a view by its bottom edge, which is always computed as top plus
 * height.
 */
package br.com.zenreren.bibliastickers;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

/** Places views by their edges. */
public class scalexy {
    public static String _settopandbottom(BA ba, ConcreteViewWrapper view, int top, int bottom) throws Exception {
        view.setTop(top);
        // The height follows from the two edges: top 100 and bottom 250 give 150.
        view.setHeight(bottom - top);
        return "";
    }

    public static String _setbottom(BA ba, ConcreteViewWrapper view, int bottom) throws Exception {
        view.setTop(bottom - view.getHeight());
        return "";
    }

    public static int _getbottom(BA ba, ConcreteViewWrapper view) throws Exception {
        return view.getTop() + view.getHeight();
    }
}
