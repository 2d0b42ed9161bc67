package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.util.Calendar;
import java.util.Date;

/** Replacement for B4A's DateTime keywords: ticks are milliseconds; the default date format is MM/dd/yyyy. */
public class DateTime {
    public static final long TicksPerDay = 86400000L;
    /** The clock that Now reads: the system's, unless a test fixes it. */
    public static Clock clock = Clock.systemDefaultZone();
    private static String dateFormat = "MM/dd/yyyy";
    private static String timeFormat = "HH:mm:ss";

    public static long getNow() {
        return clock.millis();
    }

    public static String getDateFormat() {
        return dateFormat;
    }

    public static void setDateFormat(String format) {
        dateFormat = format;
    }

    /**
     * TimeFormat has no setter in this stub, unlike B4A, where DateTime.TimeFormat can be
     * assigned.
     */
    public static String getTimeFormat() {
        return timeFormat;
    }

    public static long DateParse(String date) throws ParseException {
        SimpleDateFormat f = new SimpleDateFormat(dateFormat);
        f.setLenient(false);
        return f.parse(date).getTime();
    }

    public static String Date(long ticks) {
        return new SimpleDateFormat(dateFormat).format(new Date(ticks));
    }

    private static int field(long ticks, int field) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c.get(field);
    }

    public static int GetYear(long ticks) {
        return field(ticks, Calendar.YEAR);
    }

    public static int GetMonth(long ticks) {
        return field(ticks, Calendar.MONTH) + 1;
    }

    public static int GetDayOfMonth(long ticks) {
        return field(ticks, Calendar.DAY_OF_MONTH);
    }

    public static int GetDayOfYear(long ticks) {
        return field(ticks, Calendar.DAY_OF_YEAR);
    }

    /** 1 is Sunday, 7 is Saturday. */
    public static int GetDayOfWeek(long ticks) {
        return field(ticks, Calendar.DAY_OF_WEEK);
    }

    public static int GetHour(long ticks) {
        return field(ticks, Calendar.HOUR_OF_DAY);
    }
}
