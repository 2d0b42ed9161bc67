package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Replacement for B4A's Exception object. */
public class B4AException extends AbsObjectWrapper<Exception> {
    @Override
    public String toString() {
        return String.valueOf(getObjectOrNull());
    }
}
