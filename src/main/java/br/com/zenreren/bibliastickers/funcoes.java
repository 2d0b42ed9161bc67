/*
 * Static helpers that the pages call with their BA. They cover device, network and billing checks,
 * texts for error codes and weekdays, season tests built on cholidays, the sticker of the day,
 * banner sizing and star ratings. They also change views: shadows, progress colours, rounded
 * bitmaps and text scaling. Apart from the constant tables they hold no fields. Several read
 * DateTime.getNow, so their results follow the device clock.
 */
package br.com.zenreren.bibliastickers;

import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.util.Collections;
import java.util.UUID;

/** Helpers the pages share: device and connection checks, dates and seasons, ads and view styling. */
public class funcoes {
    /**
     * Indexed by DateTime.GetDayOfWeek minus one, so Sunday (1) maps to index 0 and Saturday (7)
     * to index 6.
     */
    private static final String[] weekdays = {"Domingo", "Segunda-feira", "Terça-feira", "Quarta-feira",
            "Quinta-feira", "Sexta-feira", "Sábado"};
    /** The packs the day's sticker is drawn from: the seasonal packs 7 and 8 are left out. */
    private static final int[] dailyPacks = {1, 2, 3, 4, 5, 6, 9, 10, 11};

    // ---------- device ----------

    /** A developer's device: one with the developer options turned on. */
    public static boolean _check_device_developer(BA ba) throws Exception {
        // Reads the global setting with 0 as the default, so a device without the setting counts
        // as not a developer's.
        return Settings.Global.getInt(BA.applicationContext.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1;
    }

    /** A debuggable build of the app. */
    public static boolean _isdebugmode(BA ba) throws Exception {
        return (BA.applicationContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean _isonline(BA ba) throws Exception {
        ConnectivityManager cm = (ConnectivityManager) BA.applicationContext.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // No active network gives null, which counts as offline.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    /** Whether the product was bought (the billing service answers). */
    public static boolean _ispremium(BA ba, String productId) throws Exception {
        return new BillingClientWrapper().IsPurchased(productId);
    }

    public static String _getdeviceinfo(BA ba) throws Exception {
        return "Fabricante: " + Build.MANUFACTURER + "\nModelo: " + Build.MODEL + "\nAndroid: " + Build.VERSION.RELEASE
                + " (SDK " + Build.VERSION.SDK_INT + ")";
    }

    /** Starts the error report in the app's log with the version, the device and the time. */
    public static String _onapplicationerror(BA ba) throws Exception {
        // Appends to starter._log, which msgerro shows, so this header sits above whatever is
        // appended after it.
        starter._log.Append("Versão: " + B4AApplication.getVersionName() + "\n" + _getdeviceinfo(ba) + "\nData: "
                + DateTime.Date(DateTime.getNow()) + "\n\n");
        return "";
    }

    public static String _geterrortext(BA ba, String errorCode) throws Exception {
        // Codes 0 to 3 get their number and a short Portuguese text; any other code comes back
        // unchanged.
        switch (errorCode) {
            case "0":
                return "0 - erro interno";
            case "1":
                return "1 - pedido inválido";
            case "2":
                return "2 - erro de rede";
            case "3":
                return "3 - sem anúncio";
            default:
                return errorCode;
        }
    }

    public static boolean _isnullorempty(BA ba, Object value) throws Exception {
        // Any object is turned into text with String.valueOf, so only null or an empty text
        // counts. A string of spaces does not.
        return value == null || String.valueOf(value).length() == 0;
    }

    // ---------- dates and seasons ----------

    public static String _getweekday(BA ba, long ticks) throws Exception {
        return weekdays[DateTime.GetDayOfWeek(ticks) - 1];
    }

    public static String _formatmonth(BA ba, String monthName) throws Exception {
        // Upper-cases only the first letter, so "julho" becomes "Julho". An empty name is returned
        // as it is, which keeps substring from failing.
        return monthName.isEmpty() ? monthName : monthName.substring(0, 1).toUpperCase() + monthName.substring(1);
    }

    /** Whole days from ticks1 to ticks2. */
    public static int _daysbetween(BA ba, long ticks1, long ticks2) throws Exception {
        // Integer division truncates toward zero: ticks 36 hours apart give 1, and ticks2 before
        // ticks1 gives a negative count.
        return (int) ((ticks2 - ticks1) / DateTime.TicksPerDay);
    }

    /** 0 from five in the morning, 1 from noon, 2 from six in the evening until five. */
    public static int _getmomento(BA ba) throws Exception {
        int hour = DateTime.GetHour(DateTime.getNow());
        // Worked through: at 4 o'clock, hour < 5 gives 2; at 13, hour >= 12 gives 1; at 11,
        // neither test holds, giving 0.
        return hour >= 18 || hour < 5 ? 2 : hour >= 12 ? 1 : 0;
    }

    /** The day (midnight) of the ticks. */
    private static long dayOf(long ticks) {
        // Clears the hour, minute, second and millisecond in the default zone, so two ticks of the
        // same local day compare equal.
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(ticks);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Easter season: the three weeks before Easter Sunday, and the day itself. */
    public static boolean _iseasterseason(BA ba) throws Exception {
        // Both ends go through dayOf so that the time of day plays no part. The window spans 21
        // days back plus Easter itself, 22 calendar days.
        long now = dayOf(DateTime.getNow());
        long easter = dayOf(cholidays._whenis_easterday2(ba, DateTime.GetYear(now)));
        return now <= easter && now >= easter - 21 * DateTime.TicksPerDay;
    }

    /** Christmas season: from the first of December to Christmas Day. */
    public static boolean _ischristmasseason(BA ba) throws Exception {
        long now = DateTime.getNow();
        DateTime.setDateFormat("dd/MM/yyyy");
        cholidays._tholidayis christmas = cholidays._whenis_christmasday(ba, DateTime.GetYear(now));
        // Matches while the month is Christmas's and the day is not past it, so from the 26th the
        // test falls to _isnewyearseason.
        return DateTime.GetMonth(now) == christmas.Month && DateTime.GetDayOfMonth(now) <= christmas.Day;
    }

    /** New Year season: from the day after Christmas to the sixth of January. */
    public static boolean _isnewyearseason(BA ba) throws Exception {
        long now = DateTime.getNow();
        DateTime.setDateFormat("dd/MM/yyyy");
        cholidays._tholidayis eve = cholidays._whenis_newyearseve(ba, DateTime.GetYear(now));
        // New Year's Day is looked up for the previous year. Only its month and day are read here,
        // and they do not depend on the year.
        cholidays._tholidayis newYear = cholidays._whenis_newyearsday(ba, DateTime.GetYear(now) - 1);
        int month = DateTime.GetMonth(now), day = DateTime.GetDayOfMonth(now);
        // && binds before ||. The first part covers days 26 onward in New Year's Eve's month. The
        // second covers New Year's Day's month up to Day + 5, which is the 6th when Day is 1.
        return month == eve.Month && day > 25 || month == newYear.Month && day <= newYear.Day + 5;
    }

    /** "<pack>/<pack>-<n>.webp": a sticker of a regular pack, changing each day. */
    public static String _getdailyimagefile(BA ba) throws Exception {
        int day = DateTime.GetDayOfYear(DateTime.getNow());
        // Worked through for day of year 40: 40 % 9 = 4 picks pack 5, and 40 % 4 + 1 = 1, giving
        // "5/5-1.webp". The sticker number runs from 1 to 4, so every pack in the table needs
        // files 1 to 4.
        int pack = dailyPacks[day % dailyPacks.length];
        return pack + "/" + pack + "-" + (day % 4 + 1) + ".webp";
    }

    // ---------- ads ----------

    public static b4xmainpage._adsize _getadsize(BA ba) throws Exception {
        b4xmainpage._adsize size = new b4xmainpage._adsize();
        size.Initialize();
        // The standard banner size. Its height is given in dip and is converted to pixels for the
        // current screen.
        size.Native = com.google.android.gms.ads.AdSize.BANNER;
        size.Height = Common.DipToCurrent(com.google.android.gms.ads.AdSize.BANNER.getHeight());
        return size;
    }

    /** Stars (FontAwesome) for a rating, in the colour given. */
    public static CSBuilder _buildstars(BA ba, float stars, int color) throws Exception {
        StringBuilder sb = new StringBuilder();
        // The cast drops the fraction: 3.7 gives three stars, and any value below 1 gives an empty
        // text.
        for (int i = 0; i < (int) stars; i++)
            sb.append(Common.Chr(0xf005));
        CSBuilder cs = new CSBuilder();
        // PopAll closes the typeface and colour spans that were opened before the text.
        cs.Initialize().Typeface(Common.Typeface.getFONTAWESOME()).Color(color).Append(sb.toString()).PopAll();
        return cs;
    }

    // ---------- views ----------

    public static String _setshadow(BA ba, ConcreteViewWrapper view, float radius, float dx, float dy, int color) throws Exception {
        // Only TextViews get the shadow; any other view is left unchanged, without error.
        if (view.getObject() instanceof TextView)
            ((TextView) view.getObject()).setShadowLayer(radius, dx, dy, color);
        return "";
    }

    public static String _setprogresscolors(BA ba, ProgressBarWrapper bar, Drawable progress, Drawable background) throws Exception {
        // Layer 0 is the background and layer 1 is the progress, clipped from the left, so its
        // visible width follows the level the bar sets.
        LayerDrawable d = new LayerDrawable(new Drawable[]{background, new ClipDrawable(progress, Gravity.LEFT, ClipDrawable.HORIZONTAL)});
        // These ids are the ones ProgressBar looks up to find its background and progress layers.
        d.setId(0, android.R.id.background);
        d.setId(1, android.R.id.progress);
        bar.getObject().setProgressDrawable(d);
        return "";
    }

    public static B4XViewWrapper.B4XBitmapWrapper _roundbitmapcorners(BA ba, B4XViewWrapper.B4XBitmapWrapper bmp, int radius) throws Exception {
        Bitmap src = bmp.getObject();
        // A new ARGB_8888 bitmap of the same size, so the corners outside the rounded rectangle
        // stay transparent. The source bitmap is drawn from and not changed.
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawRoundRect(new RectF(0, 0, src.getWidth(), src.getHeight()), radius, radius, paint);
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), out);
    }

    /** How much larger than a 360 x 640 dip phone the screen is. */
    public static float _getscale(BA ba) throws Exception {
        android.util.DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        // The smaller ratio is taken so the content fits both ways. A 480 x 800 dip screen gives
        // 1.33 for width and 1.25 for height, so the result is 1.25. A 360 x 640 dip screen gives
        // 1.0.
        return Math.min(dm.widthPixels / dm.density / 360f, dm.heightPixels / dm.density / 640f);
    }

    /** Enlarges the text of the panel's labels by the screen's scale. */
    public static String _scalepanel(BA ba, PanelWrapper panel) throws Exception {
        // Each call multiplies the current sizes again, so calling it twice on the same panel
        // scales the text by the square.
        scaleText(panel.getObject(), _getscale(ba));
        return "";
    }

    /**
     * Walks the view tree depth first. Buttons and edit texts are TextViews, so their text is
     * scaled too. Sizes are set in pixels, so the product is taken as it is.
     */
    private static void scaleText(View v, float scale) {
        if (v instanceof TextView)
            ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) v).getTextSize() * scale);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                scaleText(((ViewGroup) v).getChildAt(i), scale);
    }

    // ---------- values ----------

    public static List _shufflelist(BA ba, List list) throws Exception {
        // Copies into a new list and shuffles the copy, so the list passed in keeps its order.
        List shuffled = new List();
        shuffled.Initialize();
        shuffled.AddAll(list);
        Collections.shuffle(shuffled.getObject());
        return shuffled;
    }

    public static String _gera_guid(BA ba) throws Exception {
        // A random UUID in its 36-character text form.
        return UUID.randomUUID().toString();
    }
}
