package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

/** Replacement for B4A's Typeface keywords; the two icon fonts are files in the assets. */
public class TypefaceWrapper {
    public static final Typeface DEFAULT = Typeface.DEFAULT;
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
    public static final int STYLE_BOLD = Typeface.BOLD;
    private static Typeface fontAwesome, materialIcons;

    public static Typeface CreateNew(Typeface typeface, int style) {
        return Typeface.create(typeface, style);
    }

    public static Typeface getFONTAWESOME() {
        if (fontAwesome == null)
            fontAwesome = Typeface.createFromAsset(BA.applicationContext.getAssets(), "fontawesome.ttf");
        return fontAwesome;
    }

    public static Typeface getMATERIALICONS() {
        if (materialIcons == null)
            materialIcons = Typeface.createFromAsset(BA.applicationContext.getAssets(), "materialicons.ttf");
        return materialIcons;
    }
}
