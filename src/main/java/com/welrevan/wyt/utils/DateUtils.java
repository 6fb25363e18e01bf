/*
 * Produces date strings relative to the current time in the default time zone, mostly as
 * yyyy-MM-dd, with Joda-Time for offsets and formatting. getMonthStart is the one method that uses
 * Calendar with a pattern supplied by the caller.
 */
package com.welrevan.wyt.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

public class DateUtils {

    public static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd";

    private DateUtils() {
        throw new IllegalArgumentException("工具类不能初始化");
    }

    public static String createDate() {
        return createDate(0);
    }

    /**
     * 创建时间
     *
     * @return 返回yyyy-MM-dd格式的时间
     */
    public static String createDate(int latestDays) {
        DateTime dateTime = new DateTime();
        if (latestDays > 0) {
            dateTime = dateTime.plusDays(latestDays);
        } else if (latestDays < 0) {
            dateTime = dateTime.minusDays(Math.abs(latestDays));
        }

        return dateTime.toString(DATE_FORMAT_PATTERN);
    }

    public static String createFirstDayOfThisMonth() {
        DateTime dateTime = new DateTime();
        dateTime = dateTime.withDayOfMonth(1);
        return dateTime.toString(DATE_FORMAT_PATTERN);
    }

    /**
     * 创建若干个月之后或者之前的日期
     */
    public static String createMonth(int latestMonths) {
        DateTime dateTime = new DateTime();
        if (latestMonths > 0) {
            dateTime = dateTime.plusMonths(latestMonths);
        } else if (latestMonths < 0) {
            dateTime = dateTime.minusMonths(Math.abs(latestMonths));
        }

        return dateTime.toString(DATE_FORMAT_PATTERN);
    }

    /**
     * Adding 0 months leaves the calendar unchanged. Only the day is reset to 1, and the time of
     * day is kept for patterns that print it.
     */
    public static String getMonthStart(String formatStr){
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH,1);
        Date time = calendar.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat(formatStr);
        return formatter.format(time);
    }

    public static String getYearMonth(DateTime dateTime) {
        // Formats as a four-digit year and a two-digit month joined by the Chinese year and month
        // characters.
        return dateTime.toString("yyyy年MM月");
    }
}
