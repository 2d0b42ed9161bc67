package anywheresoftware.b4a.keywords;

/** Replacement for B4A's designer layout variant values, handed to the designer scripts. */
public class LayoutValues {
}
