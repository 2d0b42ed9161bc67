package b4a.example;

import anywheresoftware.b4a.BA;

import java.util.Calendar;
import java.util.Locale;

/** Replacement for the date utilities code module, written from the callers. */
public class dateutils {
    /** The full name of the month of ticks, in the default locale. */
    public static String _getmonthname(BA ba, long ticks) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c.getDisplayName(Calendar.MONTH, Calendar.LONG_STANDALONE, Locale.getDefault());
    }
}
