/*
 * Computes the dates of several yearly holidays for a given year and writes each one to the log as
 * month/day/year followed by a weekday name. Fixed-date holidays are parsed directly from a
 * day/month/year string. Weekday-relative holidays go through _whenis_holiday with an offset table
 * keyed by the weekday of the month's first day, and Easter comes from arithmetic on the year.
 * Results are returned in _tholidayis records, while the two methods ending in 2 return DateTime
 * ticks instead and log nothing. _process_globals must run first, because every logging method
 * indexes _define_daysofweek by the record's DayOfWeek.
 */
package br.com.zenreren.bibliastickers;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

import b4a.example.dateutils;

public class cholidays {
    private static cholidays mostCurrent = new cholidays();
    public anywheresoftware.b4a.keywords.Common __c = null;
    public static String[] _define_daysofweek = null;
    public dateutils _dateutils = null;
    public br.com.zenreren.bibliastickers.main _main = null;
    public br.com.zenreren.bibliastickers.historico _historico = null;
    public br.com.zenreren.bibliastickers.starter _starter = null;
    public br.com.zenreren.bibliastickers.funcoes _funcoes = null;
    public br.com.zenreren.bibliastickers.msgerro _msgerro = null;
    public br.com.zenreren.bibliastickers.scalexy _scalexy = null;
    public br.com.zenreren.bibliastickers.firebasemessaging _firebasemessaging = null;
    public br.com.zenreren.bibliastickers.b4xpages _b4xpages = null;
    public br.com.zenreren.bibliastickers.b4xcollections _b4xcollections = null;
    public br.com.zenreren.bibliastickers.httputils2service _httputils2service = null;
    public br.com.zenreren.bibliastickers.xuiviewsutils _xuiviewsutils = null;

    public static Object getObject() {
        // The module is static-only, so asking for an instance always throws.
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() throws Exception {
        // Slot 0 is filler, so weekday numbers 1 to 7 index their names directly.
        _define_daysofweek = new String[]{"", main.decodeString(new byte[]{}, 303314), main.decodeString(new byte[]{}, 964949), main.decodeString(new byte[]{}, 447358), main.decodeString(new byte[]{}, 165280), main.decodeString(new byte[]{}, 338726), main.decodeString(new byte[]{}, 452739), main.decodeString(new byte[]{}, 121409)};
        return "";
    }

    public static String _logallholidays(BA ba, int _iyear) throws Exception {
        // Easter is not among the five holidays logged here; each call writes its own log line,
        // and the returned records are dropped.
        _whenis_newyearsday(ba, _iyear);
        _whenis_newyearseve(ba, _iyear);
        _whenis_mothersday(ba, _iyear);
        _whenis_blackfriday(ba, _iyear);
        _whenis_christmasday(ba, _iyear);
        return "";
    }

    public static _tholidayis _whenis_blackfriday(BA ba, int _iyear) throws Exception {
        // The literal is day/month/year, so parsing relies on DateTime.DateFormat already being
        // dd/MM/yyyy; only _whenis_easterday2 sets that format.
        long cdt = DateTime.DateParse("01/11/" + Common.NumberFormat2((double) _iyear, 4, 0, 0, false));
        int _imonth = DateTime.GetMonth(cdt);
        int _iday = DateTime.GetDayOfMonth(cdt);
        // Entry 0 adds 1 to whichever table value is picked. With the 1st on weekday 5, Day = 22 +
        // 1 = 23, and stepping 22 days from 5 lands on weekday 6. For every starting weekday the
        // result is a day from 23 to 29 that falls on weekday 6.
        _tholidayis _rv = _whenis_holiday(ba, _iyear, _imonth, _iday, DateTime.GetDayOfWeek(cdt), new int[]{1, 26, 25, 24, 23, 22, 28, 27});
        StringBuilder sb = new StringBuilder();
        sb.append("Black Friday Is ");
        sb.append(Common.NumberFormat2((double) _rv.Month, 2, 0, 0, false));
        sb.append("/");
        sb.append(Common.NumberFormat2((double) _rv.Day, 2, 0, 0, false));
        sb.append("/");
        sb.append(Common.NumberFormat2((double) _rv.Year, 4, 0, 0, false));
        sb.append("  -  ");
        sb.append(_define_daysofweek[_rv.DayOfWeek]);
        Common.LogImpl("", sb.toString(), 0);
        return _rv;
    }

    /**
     * Uses the same weekday search as _whenis_blackfriday, but rebuilds the result as a dd/MM/yyyy
     * string and returns ticks, with no logging.
     */
    public static long _whenis_blackfriday2(BA ba, int _iyear) throws Exception {
        long cdt = DateTime.DateParse("01/11/" + Common.NumberFormat2((double) _iyear, 4, 0, 0, false));
        int _imonth = DateTime.GetMonth(cdt);
        int _iday = DateTime.GetDayOfMonth(cdt);
        _tholidayis _rv = _whenis_holiday(ba, _iyear, _imonth, _iday, DateTime.GetDayOfWeek(cdt), new int[]{1, 26, 25, 24, 23, 22, 28, 27});
        StringBuilder sb = new StringBuilder();
        sb.append(Common.NumberFormat2((double) _rv.Day, 2, 0, 0, false));
        sb.append("/");
        sb.append(Common.NumberFormat2((double) _rv.Month, 2, 0, 0, false));
        sb.append("/");
        sb.append(Common.NumberFormat2((double) _rv.Year, 4, 0, 0, false));
        return DateTime.DateParse(sb.toString());
    }

    public static _tholidayis _whenis_christmasday(BA ba, int _iyear) throws Exception {
        // This is a fixed date, so only the weekday varies with the year.
        long cdt = DateTime.DateParse("25/12/" + Common.NumberFormat2((double) _iyear, 4, 0, 0, false));
        _tholidayis _rv = new _tholidayis();
        _rv.Initialize();
        _rv.IsValid = true;
        _rv.Month = DateTime.GetMonth(cdt);
        _rv.Day = DateTime.GetDayOfMonth(cdt);
        _rv.Year = DateTime.GetYear(cdt);
        _rv.DayOfWeek = DateTime.GetDayOfWeek(cdt);
        StringBuilder sb = new StringBuilder();
        sb.append("Christmas Day Is ");
        sb.append(Common.NumberFormat2((double) _rv.Month, 2, 0, 0, false));
        sb.append("/");
        sb.append(Common.NumberFormat2((double) _rv.Day, 2, 0, 0, false));
        sb.append("/");
        sb.append(Common.NumberFormat2((double) _rv.Year, 4, 0, 0, false));
        sb.append("  -  ");
        sb.append(_define_daysofweek[_rv.DayOfWeek]);
        Common.LogImpl("", sb.toString(), 0);
        return _rv;
    }

    public static _tholidayis _whenis_easterday(BA ba, int _iyear) throws Exception {
        _tholidayis _rv = new _tholidayis();
        _rv.Initialize();
        _rv.IsValid = true;
        // Gregorian Easter Sunday computation
        double _year = (double) _iyear;
        // Every division is floored explicitly, so years whose century is below 17 still round
        // (century - 17) / 25 down rather than toward zero.
        long _century = (long) Common.Floor(_year / 100.0d);
        long _golden = (long) (_year - Common.Floor(_year / 19.0d) * 19.0d);
        long _centuryshift = (long) Common.Floor((_century - 17L) / 25.0d);
        double _centuryquarter = _century / 4.0d;
        double _epactbase = _century - Common.Floor(_centuryquarter) - Common.Floor((_century - _centuryshift) / 3.0d);
        double _epactsum = (long) (15.0d + (_epactbase + 19L * _golden));
        // Epact is reduced into the range 0 to 29.
        long _epact = (long) (_epactsum - Common.Floor(_epactsum / 30.0d) * 30.0d);
        double _epactratio = _epact / 28.0d;
        double _adjust = Common.Floor(_epactratio) * Common.Floor(29.0d / (_epact + 1L));
        // Only epact 28 or 29 gives a nonzero floor(epact/28). Epact 29 always loses one day,
        // while 28 loses one only when golden is above 10.
        double _correction = Common.Floor(_epactratio) * (1.0d - _adjust * Common.Floor((21L - _golden) / 11.0d));
        long _paschal = (long) (_epact - _correction);
        double _weekdaysum = (long) (Common.Floor(_year / 4.0d) + _year + _paschal + 2.0d - _century + Common.Floor(_centuryquarter));
        // The month day in March is offset + 28, so offset 3 means March 31.
        long _offset = _paschal - (long) (_weekdaysum - Common.Floor(_weekdaysum / 7.0d) * 7.0d);
        // Month is 3 while offset is below 4 and 4 from then on; for example, offset 4 gives
        // floor(44/44) + 3 = 4 and day 32 - 31 = 1.
        long _imonth = (long) (Common.Floor((40L + _offset) / 44.0d) + 3.0d);
        // Worked example for 2024: century 20, golden 10, centuryshift 0, epactbase 9, epactsum
        // 214, epact 4, correction 0, weekdaysum 2521 with remainder 1 mod 7, offset 3, so the
        // result is day 31, month 3.
        long _iday = (long) ((_offset + 28L) - Common.Floor(_imonth / 4.0d) * 31.0d);
        StringBuilder sb = new StringBuilder();
        sb.append(Common.SmartStringFormatter("", (Object) Common.NumberFormat2(_iday, 2, 0, 0, false)).toString());
        sb.append("/");
        sb.append(Common.SmartStringFormatter("", (Object) Common.NumberFormat2(_imonth, 2, 0, 0, false)).toString());
        sb.append("/");
        sb.append(Common.SmartStringFormatter("", (Object) Common.NumberFormat2(_year, 4, 0, 0, false)).toString());
        // The string is parsed under the current DateTime format, and the record's fields are then
        // read back from the ticks rather than from the computed numbers.
        long cdt = DateTime.DateParse(sb.toString());
        _rv.Month = DateTime.GetMonth(cdt);
        _rv.Day = DateTime.GetDayOfMonth(cdt);
        _rv.Year = DateTime.GetYear(cdt);
        _rv.DayOfWeek = DateTime.GetDayOfWeek(cdt);
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Easter Day Is ");
        sb2.append(Common.NumberFormat2((double) _rv.Month, 2, 0, 0, false));
        sb2.append("/");
        sb2.append(Common.NumberFormat2((double) _rv.Day, 2, 0, 0, false));
        sb2.append("/");
        sb2.append(Common.NumberFormat2((double) _rv.Year, 4, 0, 0, false));
        sb2.append("  -  ");
        sb2.append(_define_daysofweek[_rv.DayOfWeek]);
        Common.LogImpl("", sb2.toString(), 0);
        return _rv;
    }

    /**
     * Runs the same Easter arithmetic as _whenis_easterday but returns ticks and writes no log
     * line.
     */
    public static long _whenis_easterday2(BA ba, int _iyear) throws Exception {
        // Gregorian Easter Sunday computation
        double _year = (double) _iyear;
        long _century = (long) Common.Floor(_year / 100.0d);
        long _golden = (long) (_year - Common.Floor(_year / 19.0d) * 19.0d);
        long _centuryshift = (long) Common.Floor((_century - 17L) / 25.0d);
        double _centuryquarter = _century / 4.0d;
        double _epactbase = _century - Common.Floor(_centuryquarter) - Common.Floor((_century - _centuryshift) / 3.0d);
        double _epactsum = (long) (_epactbase + 19L * _golden + 15.0d);
        long _epact = (long) (_epactsum - Common.Floor(_epactsum / 30.0d) * 30.0d);
        double _epactratio = _epact / 28.0d;
        double _adjust = Common.Floor(_epactratio) * Common.Floor(29.0d / (_epact + 1L));
        double _correction = Common.Floor(_epactratio) * (1.0d - _adjust * Common.Floor((21L - _golden) / 11.0d));
        long _paschal = (long) (_epact - _correction);
        double _weekdaysum = (long) (Common.Floor(_year / 4.0d) + _year + _paschal + 2.0d - _century + Common.Floor(_centuryquarter));
        long _offset = _paschal - (long) (_weekdaysum - Common.Floor(_weekdaysum / 7.0d) * 7.0d);
        long _imonth = (long) (Common.Floor((40L + _offset) / 44.0d) + 3.0d);
        long _iday = (long) ((_offset + 28L) - Common.Floor(_imonth / 4.0d) * 31.0d);
        // This changes the process-wide DateTime format, which the other day/month literals in
        // this module also need in order to parse.
        DateTime.setDateFormat("dd/MM/yyyy");
        StringBuilder sb = new StringBuilder();
        sb.append(Common.SmartStringFormatter("", (Object) Common.NumberFormat2(_iday, 2, 0, 0, false)).toString());
        sb.append("/");
        sb.append(Common.SmartStringFormatter("", (Object) Common.NumberFormat2(_imonth, 2, 0, 0, false)).toString());
        sb.append("/");
        sb.append(Common.SmartStringFormatter("", (Object) Common.NumberFormat2(_year, 4, 0, 0, false)).toString());
        return DateTime.DateParse(sb.toString());
    }

    /**
     * Finds a day within the month from any known date and its weekday (1 to 7). It walks back to
     * the 1st to get that day's weekday, picks Day from _daysofweek indexed by that weekday plus
     * the fixed amount in entry 0, then walks forward to get the new day's weekday. Year and Month
     * are copied through unchanged.
     */
    public static _tholidayis _whenis_holiday(BA ba, int _iyear, int _imonth, int _iday, int _idayofweek, int[] _daysofweek) throws Exception {
        _tholidayis _ret = new _tholidayis();
        _ret.Initialize();
        _ret.IsValid = false;
        _ret.Month = _imonth;
        _ret.Year = _iyear;
        int _i = _iday;
        int _idow = _idayofweek;
        // Step back to the weekday of the first day of the month
        int _remaining = _i - 1;
        // Day 1 needs no step, since the given weekday already belongs to the 1st.
        while (_remaining >= 1) {
            _idow--;
            if (_idow < 1) {
                _idow = 7;
            }
            _remaining += -1;
        }
        // Reached only when the given weekday is still outside 1 to 7 after the backward walk. The
        // record then stays invalid with Day and DayOfWeek at 0.
        if (_idow < 1 || _idow > 7) {
            return _ret;
        }
        _ret.IsValid = true;
        _ret.Day = _daysofweek[_idow];
        if (_daysofweek[0] != 0) {
            _ret.Day += _daysofweek[0];
        }
        // Step forward to the weekday of the resulting day
        int _j = _ret.Day;
        // The loop advances Day - 1 times, because the inner test skips the last pass and the 1st
        // already has weekday _idow. For example, from weekday 2 on the 1st, Day 14 advances 13
        // times and wraps to weekday 1.
        for (int _step = 1; _step <= _j; _step++) {
            if (_step < _ret.Day) {
                _idow++;
                if (_idow > 7) {
                    _idow = 1;
                }
            }
        }
        _ret.DayOfWeek = _idow;
        return _ret;
    }

    public static _tholidayis _whenis_mothersday(BA ba, int _iyear) throws Exception {
        long cdt = DateTime.DateParse("01/05/" + Common.NumberFormat2((double) _iyear, 4, 0, 0, false));
        int _imonth = DateTime.GetMonth(cdt);
        int _iday = DateTime.GetDayOfMonth(cdt);
        // Entry 0 is 0, so Day comes straight from the table: a 1st on weekday 1 gives 8, and one
        // on weekday 2 gives 14. Either way the result lands on weekday 1, the second such day,
        // between the 8th and the 14th.
        _tholidayis _rv = _whenis_holiday(ba, _iyear, _imonth, _iday, DateTime.GetDayOfWeek(cdt), new int[]{0, 8, 14, 13, 12, 11, 10, 9});
        StringBuilder sb = new StringBuilder();
        sb.append("Mothers Day Is ");
        sb.append(Common.NumberFormat2((double) _rv.Month, 2, 0, 0, false));
        sb.append("/");
        sb.append(Common.NumberFormat2((double) _rv.Day, 2, 0, 0, false));
        sb.append("/");
        sb.append(Common.NumberFormat2((double) _rv.Year, 4, 0, 0, false));
        sb.append("  -  ");
        sb.append(_define_daysofweek[_rv.DayOfWeek]);
        Common.LogImpl("", sb.toString(), 0);
        return _rv;
    }

    public static _tholidayis _whenis_newyearsday(BA ba, int _iyear) throws Exception {
        // Reports January 1 of the year after _iyear; for example, 2024 gives 01/01/2025.
        int _iyearforcompute = _iyear + 1;
        long cdt = DateTime.DateParse("01/01/" + Common.NumberFormat2((double) _iyearforcompute, 4, 0, 0, false));
        _tholidayis _rv = new _tholidayis();
        _rv.Initialize();
        _rv.IsValid = true;
        _rv.Month = DateTime.GetMonth(cdt);
        _rv.Day = DateTime.GetDayOfMonth(cdt);
        _rv.Year = DateTime.GetYear(cdt);
        _rv.DayOfWeek = DateTime.GetDayOfWeek(cdt);
        StringBuilder sb = new StringBuilder();
        sb.append("New Years Day Is ");
        sb.append(Common.NumberFormat2((double) _rv.Month, 2, 0, 0, false));
        sb.append("/");
        sb.append(Common.NumberFormat2((double) _rv.Day, 2, 0, 0, false));
        sb.append("/");
        sb.append(Common.NumberFormat2((double) _rv.Year, 4, 0, 0, false));
        sb.append("  -  ");
        sb.append(_define_daysofweek[_rv.DayOfWeek]);
        Common.LogImpl("", sb.toString(), 0);
        return _rv;
    }

    public static _tholidayis _whenis_newyearseve(BA ba, int _iyear) throws Exception {
        // Unlike _whenis_newyearsday, this uses _iyear itself.
        long cdt = DateTime.DateParse("31/12/" + Common.NumberFormat2((double) _iyear, 4, 0, 0, false));
        _tholidayis _rv = new _tholidayis();
        _rv.Initialize();
        _rv.IsValid = true;
        _rv.Month = DateTime.GetMonth(cdt);
        _rv.Day = DateTime.GetDayOfMonth(cdt);
        _rv.Year = DateTime.GetYear(cdt);
        _rv.DayOfWeek = DateTime.GetDayOfWeek(cdt);
        StringBuilder sb = new StringBuilder();
        sb.append("New Years Eve Is ");
        sb.append(Common.NumberFormat2((double) _rv.Month, 2, 0, 0, false));
        sb.append("/");
        sb.append(Common.NumberFormat2((double) _rv.Day, 2, 0, 0, false));
        sb.append("/");
        sb.append(Common.NumberFormat2((double) _rv.Year, 4, 0, 0, false));
        sb.append("  -  ");
        sb.append(_define_daysofweek[_rv.DayOfWeek]);
        Common.LogImpl("", sb.toString(), 0);
        return _rv;
    }

    /**
     * Result record for every holiday lookup. IsValid is false only on the out-of-range path of
     * _whenis_holiday, and DayOfWeek uses the same 1 to 7 numbering that indexes
     * _define_daysofweek.
     */
    public static class _tholidayis {
        public boolean IsInitialized;
        public boolean IsValid;
        public int Month;
        public int Day;
        public int Year;
        public int DayOfWeek;

        /**
         * Resets every field, so a record starts invalid with zero day, month, year and weekday
         * until the caller fills it.
         */
        public void Initialize() {
            this.IsInitialized = true;
            this.IsValid = false;
            this.Month = 0;
            this.Day = 0;
            this.Year = 0;
            this.DayOfWeek = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
}
