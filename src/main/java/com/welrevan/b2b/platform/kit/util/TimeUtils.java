/*
 * Static date helpers that hand every call to UtilCode's TimeUtils. Two of them turn a Date into
 * text, by a pattern string or by a DateFormat, one parses text back with a DateFormat, and
 * isToday tests epoch milliseconds against the current day.
 */
package com.welrevan.b2b.platform.kit.util;

import java.text.DateFormat;
import java.util.Date;

/**
 * Date formatting; the work is UtilCode's TimeUtils.
 */
public final class TimeUtils {

    private TimeUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static String date2String(Date date, String pattern) {
        return com.blankj.utilcode.util.TimeUtils.date2String(date, pattern);
    }

    public static String date2String(Date date, DateFormat format) {
        return com.blankj.utilcode.util.TimeUtils.date2String(date, format);
    }

    public static Date string2Date(String time, DateFormat format) {
        return com.blankj.utilcode.util.TimeUtils.string2Date(time, format);
    }

    /** Whether the epoch milliseconds fall on today. */
    public static boolean isToday(long millis) {
        return com.blankj.utilcode.util.TimeUtils.isToday(millis);
    }
}
