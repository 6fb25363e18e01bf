package com.welrevan.b2b.platform.kit.util;

import java.util.regex.Pattern;

/**
 * Input checks by regular expression. The common ones hand on to UtilCode's RegexUtils; the
 * number formats of the app's forms are its own.
 */
public final class RegexUtils {

    /** A number typed up to its decimal point, such as "12.". */
    private static final String REGEX_DOT = "^[0-9]+\\.$";
    private static final String REGEX_PLUS_INTEGER = "^[1-9][0-9]*$";
    private static final String REGEX_ZH = "[\\u4e00-\\u9fa5]";
    /** Digits only while a mobile number is typed, at most 11. */
    private static final String REGEX_MOBILE_TYPING = "^1[0-9]{0,10}$";

    private RegexUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static boolean isMatch(String regex, CharSequence input) {
        return com.blankj.utilcode.util.RegexUtils.isMatch(regex, input);
    }

    public static boolean isMobileSimple(CharSequence input) {
        return com.blankj.utilcode.util.RegexUtils.isMobileSimple(input);
    }

    public static boolean isMobileExact(CharSequence input) {
        return com.blankj.utilcode.util.RegexUtils.isMobileExact(input);
    }

    public static boolean isTel(CharSequence input) {
        return com.blankj.utilcode.util.RegexUtils.isTel(input);
    }

    public static boolean isEmail(CharSequence input) {
        return com.blankj.utilcode.util.RegexUtils.isEmail(input);
    }

    public static boolean isIDCard15(CharSequence input) {
        return com.blankj.utilcode.util.RegexUtils.isIDCard15(input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return com.blankj.utilcode.util.RegexUtils.isIDCard18(input);
    }

    public static boolean isContainZh(CharSequence input) {
        return input != null && Pattern.compile(REGEX_ZH).matcher(input).find();
    }

    /** A mobile number while it is typed: "1" and up to ten more digits. */
    public static boolean isMobileNumber(CharSequence input) {
        return isMatch(REGEX_MOBILE_TYPING, input);
    }

    public static boolean isPlusInteger(CharSequence input) {
        return isMatch(REGEX_PLUS_INTEGER, input);
    }

    public static boolean isDot(CharSequence input) {
        return isMatch(REGEX_DOT, input);
    }

    public static boolean isPriceDot(CharSequence input) {
        return isMatch(REGEX_DOT, input);
    }

    public static boolean isVisitPriceDot(CharSequence input) {
        return isMatch(REGEX_DOT, input);
    }

    /** A price: up to eight integer digits and two decimals. */
    public static boolean isValidPriceTwoPointFloat(CharSequence input) {
        return isMatch("^(0|[1-9][0-9]{0,7})(\\.[0-9]{1,2})?$", input);
    }

    /** A quantity: up to six integer digits and two decimals. */
    public static boolean isValidSixTwoPointFloat(CharSequence input) {
        return isMatch("^(0|[1-9][0-9]{0,5})(\\.[0-9]{1,2})?$", input);
    }

    /** A visit cost: up to eight integer digits and two decimals. */
    public static boolean isValidVisitPriceTwoPointFloat(CharSequence input) {
        return isMatch("^(0|[1-9][0-9]{0,7})(\\.[0-9]{1,2})?$", input);
    }

    /** Area or sum of an account opening: up to ten integer digits and two decimals. */
    public static boolean isValidOpenAccountTwoPointFloat(CharSequence input) {
        return isMatch("^(0|[1-9][0-9]{0,9})(\\.[0-9]{1,2})?$", input);
    }

    /** The number of business types: a whole number from 1 to 999. */
    public static boolean isManageTypeNumValid(CharSequence input) {
        return isMatch("^[1-9][0-9]{0,2}$", input);
    }
}
