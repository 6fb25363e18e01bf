/*
 * Small null and number helpers for display. showString turns null into an empty string, and
 * isZero and isNumber parse input as BigDecimal.
 */
package com.welrevan.wyt.utils;

import android.view.View;

import java.math.BigDecimal;

public class EmptyUtils {

    private EmptyUtils() {
        throw new IllegalArgumentException("工具类不能初始化");
    }

    public static String showString(String str, boolean needSpace) {
        // Null gives "" with no padding. A non-null string gets two trailing spaces only when
        // needSpace is true.
        return str == null ? "" : str + (needSpace ? "  " : "");
    }

    public static String showString(String str) {
        return showString(str, false);
    }

    public static void onClick(View v) {

    }

    /**
     * Null or unparseable input leaves the default of 0 in place and so counts as zero. compareTo
     * ignores scale, so "0.00" is also zero.
     */
    public static boolean isZero(String value) {
        BigDecimal bigDecimalValue = new BigDecimal(0);
        try {
            bigDecimalValue = new BigDecimal(value);
        } catch (Exception e) {

        }
        if (bigDecimalValue.compareTo(BigDecimal.ZERO) == 0) {
            return true;
        }
        return false;
    }

    /**
     * Accepts anything BigDecimal can parse, such as "1e3" or "-0.5". Null, surrounding spaces or
     * empty input return false.
     */
    public static boolean isNumber(String value) {
        try {
            BigDecimal bigDecimalValue = new BigDecimal(value);
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
