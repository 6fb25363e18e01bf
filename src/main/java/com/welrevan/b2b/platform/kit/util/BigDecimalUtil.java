/*
 * Static helpers for money-style arithmetic and formatting. Each double goes through
 * Double.toString before a BigDecimal is built, so arithmetic runs on the short decimal text of
 * the value rather than its binary expansion, and results come back as double. Rounding to a scale
 * is done by dividing by one with a chosen scale and rounding mode; the formatters use
 * DecimalFormat patterns.
 */
package com.welrevan.b2b.platform.kit.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class BigDecimalUtil {
    /**
     * Scale used by the two-argument div.
     */
    private static int DEF_DIV_POINT = 10;

    //转为指定小数位数（截断多余位数）
    public static BigDecimal decimal(double dou, int point){
        if(point < 0)
            throw new IllegalArgumentException(
                    "The point must be a positive integer or zero");
        // ROUND_DOWN truncates toward zero: 1.239 at point 2 gives 1.23, and -1.239 gives -1.23.
        BigDecimal b = new BigDecimal(Double.toString(dou));
        BigDecimal one = new BigDecimal("1");
        return b.divide(one, point, BigDecimal.ROUND_DOWN);
    }

    // 提供精确的加法运算。
    public static double add(double... data){
        // With no arguments the sum is 0.
        BigDecimal b = new BigDecimal(0);
        if (data.length>0) {
            for (double d : data) {
                // Double.toString keeps 0.1 as 0.1, so add(0.1, 0.2) yields 0.3 rather than
                // 0.30000000000000004.
                BigDecimal b1 = new BigDecimal(Double.toString(d));
                b = b.add(b1);
            }
        }
        return b.doubleValue();
    }

    // 提供精确的减法运算。
    public static double sub(double d1, double d2){
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.subtract(b2).doubleValue();
    }

    // 提供精确的乘法运算。
    public static double mul(double... d){
        // With no arguments the product is 1.
        BigDecimal b = new BigDecimal(1);
        for (double d1 : d) {
            BigDecimal b1 = new BigDecimal(Double.toString(d1));
            b = b.multiply(b1);
        }
        return b.doubleValue();
    }

    // 提供（相对）精确的除法运算，当发生除不尽的情况时，精确到DEF_DIV_POINT
    // 位小数，以后的数字四舍五入。
    public static double div(double d1, double d2){
        return div(d1, d2, DEF_DIV_POINT);
    }

    // 提供（相对）精确的除法运算。当发生除不尽的情况时，由point参数指
// 定精度，以后的数字四舍五入。
    public static double div(double d1, double d2,int point){
        if (point < 0)
            throw new IllegalArgumentException(
                    "The point must be a positive integer or zero");
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        // A zero divisor makes BigDecimal.divide throw ArithmeticException; otherwise HALF_UP
        // applies to the decimal text, so 2.0 / 3.0 at point 2 gives 0.67.
        return b1.divide(b2, point, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    public static double round(double doubleValue, int point){
        if (point < 0)
            throw new IllegalArgumentException(
                    "The point must be a positive integer or zero");
        BigDecimal b = new BigDecimal(Double.toString(doubleValue));
        BigDecimal one = new BigDecimal("1");
        // Because the text form is used, 2.345 at point 2 rounds up to 2.35.
        return b.divide(one, point, BigDecimal.ROUND_HALF_UP).doubleValue();
    }






    public static double round(double data){
        BigDecimal b = new BigDecimal(Double.toString(data));
        BigDecimal one = new BigDecimal("1");
        return b.divide(one, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double round(String stringValue, int point){
        if (point < 0)
            throw new IllegalArgumentException(
                    "The point must be a positive integer or zero");
        // Unlike round(String), invalid text here propagates NumberFormatException.
        BigDecimal b = new BigDecimal(stringValue);
        BigDecimal one = new BigDecimal("1");
        return b.divide(one, point, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double round(String data){
        // Input that StringUtils.isEmpty accepts, or text that fails to parse, yields 0.0 instead
        // of an exception; valid input rounds HALF_UP to two decimals.
        if ( StringUtils.isEmpty(data))
            return 0.0;
        try{
            BigDecimal b = new BigDecimal(data);
            BigDecimal one = new BigDecimal("1");
            return b.divide(one, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        catch (NumberFormatException e){
            e.printStackTrace();
            return 0.0;
        }

    }

    /**
     * 以每三位进行逗号间隔
     */
    public static String insertComma(String data, int point){
        if( data == null || data.length() < 1 )
            return "";
        DecimalFormat df = null;
        double value = Double.parseDouble(data);
        // The # digits drop trailing zeros, and DecimalFormat rounds HALF_EVEN with the default
        // locale's separators: "1234567.50" at point 2 gives 1,234,567.5 in an English locale.
        if(point == 0){
            df = new DecimalFormat("###,###");
        }else{
            StringBuffer buff = new StringBuffer();
            buff.append("###,###.");
            for (int i = 0; i < point; i++) {
                buff.append("#");
            }
            df = new DecimalFormat(buff.toString());
        }
        return df.format(value);
    }





    public static String formatFloatNumTailZero(BigDecimal value) {
        return formatFloatNum(value, true);
    }
    public static String formatFloatNum(BigDecimal value)
    {
        return formatFloatNum(value, false);
    }
    private static String formatFloatNum(BigDecimal value, boolean addTailZero)
    {
        if (value == null)
        {
            return "";
        }

        // The "##" suffix omits trailing zeros and "00" keeps two: 3.1 formats as 3.1 or 3.10, and
        // 3 as 3 or 3.00; there is no grouping separator.
        String decimalFormat = "############0.";
        decimalFormat += addTailZero ? "00" : "##";
        DecimalFormat nf = new DecimalFormat(decimalFormat);
        return nf.format(value.doubleValue());
    }
    public static BigDecimal delBigDecimalTail(BigDecimal value){
        if(value==null){
            return new BigDecimal("0");
        }
        // US symbols give a '.' decimal separator so the formatted text parses back into a
        // BigDecimal; the value is cut to at most two decimals, e.g. 2.500 becomes 2.5.
        NumberFormat nf = new DecimalFormat("############0.##", DecimalFormatSymbols.getInstance(Locale.US));
        return new BigDecimal( nf.format(value.doubleValue()) );
    }
}
