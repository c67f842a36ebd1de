package com.welrato.market.shoppingguide.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date formatting and parsing helpers; all times are milliseconds in the device time zone unless
 * a name says otherwise.
 */
public class TimeUtil {

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    private static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException | RuntimeException e) {
            return null;
        }
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurTime() {
        return getCurTime("yyyy-MM-dd HH:mm:ss");
    }

    public static String getCurTime(String pattern) {
        return format(System.currentTimeMillis(), pattern);
    }

    /** The current year, digits only, e.g. "2024". */
    public static String getCurYear() {
        return getCurTime("yyyy");
    }

    /** The current month as "yyyy-MM". */
    public static String getNowYM() {
        return getCurTime("yyyy-MM");
    }

    /** A time given in seconds, as "yyyy-MM-dd HH:mm:ss". */
    public static String getFormattedDateString(long seconds) {
        return format(seconds * 1000L, "yyyy-MM-dd HH:mm:ss");
    }

    /** A time given in milliseconds, in the given pattern. */
    public static String getFormattedDateStringWithoutMilliseconds(long millis, String pattern) {
        return format(millis, pattern);
    }

    /**
     * A time as "yyyy-MM-dd HH:mm:ss": milliseconds text is formatted, a date-time text loses its
     * fraction of a second.
     */
    public static String getFormattedDateStringWithoutMilliseconds(String time) {
        if (time == null) {
            return "";
        }
        if (time.trim().matches("\\d+")) {
            return format(Long.parseLong(time.trim()), "yyyy-MM-dd HH:mm:ss");
        }
        int dot = time.lastIndexOf('.');
        return dot > 0 ? time.substring(0, dot) : time;
    }

    public static String getFormattedDateStringWithoutMilliseconds(String millis, String pattern) {
        try {
            return format(Long.parseLong(millis.trim()), pattern);
        } catch (RuntimeException e) {
            return millis == null ? "" : millis;
        }
    }

    /** A "yyyy-MM-dd" date as milliseconds text, the form the server sends dates in. */
    public static String getStringFromYMD(String ymd) {
        return String.valueOf(getYMDForLong(ymd));
    }

    /** Milliseconds given as text, as "yyyy-MM-dd"; unparsable text gives "". */
    public static String getYMDFromString(String millis) {
        try {
            return format(Long.parseLong(millis.trim()), "yyyy-MM-dd");
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** A "yyyy-MM-dd" date as milliseconds, so dates compare as numbers; unparsable gives 0. */
    public static long getYMDForLong(String ymd) {
        Date date = parse(ymd, "yyyy-MM-dd");
        return date == null ? 0 : date.getTime();
    }

    /** Whole days from start to end, both "yyyy-MM-dd". */
    public static long timeCompareForLong(String start, String end) {
        return TimeUnit.MILLISECONDS.toDays(getYMDForLong(end) - getYMDForLong(start));
    }

    /** A time in milliseconds as "MM-dd". */
    public static String parselongToStringMD(long millis) {
        return format(millis, "MM-dd");
    }

    public static String parselongToStringMD(String millis) {
        try {
            return parselongToStringMD(Long.parseLong(millis.trim()));
        } catch (RuntimeException e) {
            return millis == null ? "" : millis;
        }
    }
}
