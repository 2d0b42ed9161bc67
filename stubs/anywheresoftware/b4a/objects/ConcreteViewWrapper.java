package anywheresoftware.b4a.objects;

import android.view.View;

/** Replacement for B4A's View: a wrapper for any view. */
public class ConcreteViewWrapper extends ViewWrapper<View> {
}
