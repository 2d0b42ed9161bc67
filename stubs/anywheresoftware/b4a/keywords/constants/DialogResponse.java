package anywheresoftware.b4a.keywords.constants;

/** Replacement for B4A's DialogResponse constants: the button that closed a message box. */
public class DialogResponse {
    public static final int POSITIVE = -1;
    public static final int NEGATIVE = -2;
    public static final int CANCEL = -3;
}
