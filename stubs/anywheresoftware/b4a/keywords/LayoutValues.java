package anywheresoftware.b4a.keywords;

/** Replacement for B4A's designer layout variant values (the screen the layout is run on). */
public class LayoutValues {
    public int Width;
    public int Height;
    public float Scale;
}
