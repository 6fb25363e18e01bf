/*
 * Formats BigDecimals for display by rounding, then trimming trailing zeros with
 * MathUtils.subZeroAndDot; the overloads default to two places, ROUND_UP and an empty fallback.
 */
package com.welrevan.wyt.utils;

import java.math.BigDecimal;

public class NumberShowUtils {

    private NumberShowUtils() {
        throw new IllegalArgumentException("工具类不能初始化");
    }

    public static String getShowNumStr(BigDecimal num, int minCount, String defaultStr, int roundMode) {
        if (num == null) {
            return defaultStr;
        }

        String numStr;
        // Whole values take scale 0; others round to minCount places before trimming: 2.301 with
        // two places gives "2.31", 2.50 gives "2.5".
        if (num.doubleValue() % 1 == 0) {//如果后面小数为0
            numStr = num.setScale(0, roundMode).toString();//直接显示整数
        } else {
            numStr = num.setScale(minCount, roundMode).toString();//否则显示minCount个小数
        }
        numStr = MathUtils.subZeroAndDot(numStr);//去除后面的零和小数点

        return numStr;
    }

    public static String getShowNumStr(BigDecimal num, int minCount, String defaultStr) {
        return getShowNumStr(num, minCount, defaultStr, BigDecimal.ROUND_UP);
    }

    public static String getShowPrice(BigDecimal price) {
        if (price == null) {
            return "-";
        } else {
            String priceStr = MathUtils.subZeroAndDot(price);
            // Zero such as 0.00 trims to "0", so it shows as 0 instead of "-".
            if ("0".equals(priceStr)) {//直接显示0.00不需要显示-
                return "0";
            }
            return priceStr;
        }
    }

    /**
     * False for null and for any zero value, such as 0 or 0.00.
     */
    public static boolean hasPrice(BigDecimal price) {
        if (price == null) {
            return false;
        }
        String priceStr = MathUtils.subZeroAndDot(price);
        return !"0".equals(priceStr);
    }

    public static String getShowNumStr(BigDecimal num) {
        return getShowNumStr(num, "");
    }

    public static String getShowNumStr(BigDecimal num, int roundMode) {
        return getShowNumStr(num, "", roundMode);
    }

    public static String getShowNumStr(BigDecimal num, String defaultStr, int roundMode) {
        return getShowNumStr(num, 2, defaultStr, roundMode);
    }

    public static String getShowNumStr(BigDecimal num, String defaultStr) {
        return getShowNumStr(num, 2, defaultStr);
    }
}
