/*
 * Static helpers that turn numeric strings, BigDecimals and report entities into display text,
 * arrow drawables and colors, plus countdown pieces and a clickable contact label. Most parsing
 * goes through BigDecimal inside try blocks, so bad input picks a fallback instead of throwing;
 * toBigDecimal is the exception. The arrow and color helpers test for zero first, then for a minus
 * sign. No state is shared between methods.
 */
package com.welrevan.wyt.utils;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.welrevan.b2b.platform.kit.util.PhoneUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MyOuterPerformanceResult;

import java.math.BigDecimal;

public class MathUtils {

    /**
     * Throws so that even reflective construction fails; every member is static.
     */
    private MathUtils() {
        throw new IllegalStateException("工具类不能初始化");
    }

    /**
     * 判断该字符串表示的数字是否大于0
     *
     * @param s
     * @return
     */
    public static boolean biggerThanZero(String s) {
        boolean isBig = false;
        try {
            // compareTo ignores scale, so "0.00" is not bigger while "0.001" is; null or
            // non-numeric text is caught and gives false.
            isBig = new BigDecimal(s).compareTo(new BigDecimal(0)) > 0;
        } catch (Exception e) {
            isBig = false;
        }
        return isBig;
    }

    /**
     * 是否大于0
     *
     * @param num
     * @return
     */
    public static boolean isGreaterThanZero(String num) {
        try {
            // Unlike biggerThanZero, this goes through float, so a positive value too small for a
            // float, such as 1E-50, rounds to 0 and gives false.
            return new BigDecimal(num).floatValue() > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取价格步进值
     *
     * @return
     */
    public static BigDecimal getPriceStep() {
        return new BigDecimal(1);
    }

    /** The number a price or quantity text stands for; null for none. */
    public static BigDecimal toBigDecimal(String s) {
        // Any other text must be numeric, or the constructor throws NumberFormatException to the
        // caller.
        return s == null || s.isEmpty() ? null : new BigDecimal(s);
    }

    /**
     * Trims only when a dot appears after the first character: "1.500" becomes "1.5", "2.00"
     * becomes "2." and then "2", "100" keeps its zeros, and null becomes "".
     */
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉后面无用的零
            s = s.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
        } else if (s == null) {
            s = "";
        }

        return s;
    }

    /**
     * Same trimming on the BigDecimal's toString; null gives "", and a value printed without a
     * dot, such as 100, is returned as is.
     */
    public static String subZeroAndDot(BigDecimal bd) {
        String s;
        if (bd == null) {
            s = "";
        } else {
            s = bd.toString();
        }
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉后面无用的零
            s = s.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
        }

        return s;
    }

    /**
     * 取两位小数
     *
     * @param bd
     * @return
     */
    public static String formatNumber(BigDecimal bd) {
        if (bd != null) {
            // ROUND_UP rounds away from zero: 1.231 gives "1.24", -1.231 gives "-1.24", and 1.2 is
            // padded to "1.20".
            return bd.setScale(2, BigDecimal.ROUND_UP).toString();
        }
        return "";
    }

    /**
     * 取两位小数
     *
     * @param bdStr
     * @return
     */
    public static String formatNumber(String bdStr) {
        BigDecimal bd = null;
        try {
            // Null or non-numeric text throws here and is swallowed, leaving bd null, so the
            // method returns "".
            bd = new BigDecimal(bdStr);
        } catch (Exception e) {

        }
        if (bd != null) {
            return bd.setScale(2, BigDecimal.ROUND_UP).toString();
        }
        return "";
    }

    /**
     * A missing value shows "--" and a missing unit shows nothing, so value and unit can be joined
     * without null checks; the plain-string helpers below follow the same rules.
     */
    public static String getDataEntityValue(MyOuterPerformanceResult.DataEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.value)) {
            return "--";
        }
        return entity.value;
    }

    public static String getDataEntityUnit(MyOuterPerformanceResult.DataEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.unit)) {
            return "";
        }
        return entity.unit;
    }

    public static String getNormalDisplayField(String field) {
        if (TextUtils.isEmpty(field)) {
            return "--";
        }
        return field;
    }

    public static String getNormalDisplayUnit(String unit) {
        if (TextUtils.isEmpty(unit)) {
            return "";
        }
        return unit;
    }

    /**
     * Only text ending in "%" gets an arrow: "0.00%" gives 0, "-3.2%" gives arrow_green_down, "5%"
     * gives arrow_red_up. Unparseable text such as "abc%" is swallowed and still reaches the sign
     * test, giving arrow_red_up.
     */
    public static int getNormalDisplayPercentField(String field) {
        int ret = 0;
        if (!TextUtils.isEmpty(field) && field.endsWith("%")) {
            try {
                if (new BigDecimal(field.replace("%", "")).floatValue() == 0) {
                    return 0;
                }
            } catch (Exception e) {
            }
            ret = field.startsWith("-") ? R.drawable.arrow_green_down : R.drawable.arrow_red_up;
        }

        return ret;
    }


    /**
     * The value is parsed without stripping "%", so "5%" fails to parse and gives 0; zero and
     * positive values both give icon_ss_bg, and only a leading minus gives icon_xj.
     */
    public static int getSpecialDisplayPercentField(MyOuterPerformanceResult.DataEntity dataEntity) {
        int ret = 0;
        if (dataEntity != null && !TextUtils.isEmpty(dataEntity.value)) {
            try {
                if (new BigDecimal(dataEntity.value).floatValue() == 0) {
                    return R.drawable.icon_ss_bg;
                }
            } catch (Exception e) {
                return ret;
            }
            ret = dataEntity.value.startsWith("-") ? R.drawable.icon_xj : R.drawable.icon_ss_bg;
        }

        return ret;
    }


    /**
     * Text without a "%" suffix, or equal to zero, keeps the default color; otherwise a leading
     * minus picks one color and anything else, unparseable text included, the other.
     */
    public static int getNormalDisplayPercentColor(String field) {
        int ret = Color.parseColor("#666666");
        if (!TextUtils.isEmpty(field) && field.endsWith("%")) {
            try {
                if (new BigDecimal(field.replace("%", "")).compareTo(new BigDecimal(0)) == 0) {
                    return ret;
                }
            } catch (Exception e) {
            }
            ret = field.startsWith("-") ? Color.parseColor("#4ab300") : Color.parseColor("#ef4239");
        }

        return ret;
    }

    /**
     * Null, empty or any parseable value returns -1; only text BigDecimal rejects gets the parsed
     * color.
     */
    public static int getMyPerformanceDisplayPercentColor(MyOuterPerformanceResult.DataEntity dataEntity) {
        int ret = -1;
        if (dataEntity != null && !TextUtils.isEmpty(dataEntity.value)) {
            try {
                new BigDecimal(dataEntity.value);
            } catch (Exception e) {
                return Color.parseColor("#999999");
            }
        }

        return ret;
    }

    /**
     * Zero or unparseable gives 0; a leading minus gives arrow_percent_down, anything else
     * arrow_percent_up.
     */
    public static int getDataEntityArrow(MyOuterPerformanceResult.DataEntity entity) {
        int ret = 0;
        if (entity != null && !TextUtils.isEmpty(entity.value)) {
            try {
                if (new BigDecimal(entity.value).floatValue() == 0) {
                    return 0;
                }
            } catch (Exception e) {
                return ret;
            }
            ret = entity.value.startsWith("-") ? R.drawable.arrow_percent_down : R.drawable.arrow_percent_up;
        }

        return ret;
    }

    /**
     * Null, a lone "-" or zero after removing every "%" gives 0. Only NumberFormatException is
     * caught, so "N/A" falls to the sign test, where a minus anywhere counts: "12%" gives
     * arrow_red_up, "-0.5%" arrow_green_down.
     */
    public static int getArrow(String bd) {
        if (bd == null) {
            return 0;
        }
        if ("-".equals(bd)) {
            return 0;
        }
        try {
            if (new BigDecimal(bd.replace("%", "")).doubleValue() == 0) {
                return 0;
            }
        } catch (NumberFormatException e) {

        }
        if (bd.contains("-")) {
            return R.drawable.arrow_green_down;
        } else {
            return R.drawable.arrow_red_up;
        }
    }

    public static void showPhoneAndName(TextView tv, final String phone, final String name) {
        MathUtils.showPhoneAndName(tv, phone, name, R.drawable.icon_phone_unavailable, R.drawable.ic_call_small);
    }

    /**
     * A null view is ignored and a view with neither name nor phone is hidden. Otherwise the name
     * is shown (possibly empty), the color and left icon depend on whether a phone exists, and the
     * captured phone makes a click either toast or dial.
     */
    public static void showPhoneAndName(TextView tv, final String phone, final String name, int icId1, int icId2) {
        if (tv == null) {
            return;
        }
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(phone)) {
            tv.setVisibility(View.GONE);
            return;
        } else {
            // Setting visibility here too reshows a view that an earlier call hid.
            tv.setVisibility(View.VISIBLE);
        }
        tv.setText(name);
        if (TextUtils.isEmpty(phone)) {
            tv.setTextColor(Color.parseColor("#999999"));
        } else {
            tv.setTextColor(Color.parseColor("#666666"));
        }
        tv.setCompoundDrawablesWithIntrinsicBounds(TextUtils.isEmpty(phone) ? icId1 : icId2, 0, 0, 0);

        tv.setOnClickListener(v -> {
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("联系人电话未维护");
            } else {
                PhoneUtils.dial(phone);
            }
        });
    }

    /**
     * Same cases as getArrow: null, "-" or zero give the fallback color, a minus anywhere the down
     * color, and anything else, unparseable text included, the up color.
     */
    public static int getColor(String bd) {
        if (bd == null) {
            return Color.parseColor("#999999");
        }
        if ("-".equals(bd)) {
            return Color.parseColor("#999999");
        }
        try {
            if (new BigDecimal(bd.replace("%", "")).doubleValue() == 0) {
                return Color.parseColor("#999999");
            }
        } catch (NumberFormatException e) {

        }
        if (bd.contains("-")) {
            return Color.parseColor("#4AB400");
        } else {
            return Color.parseColor("#FF6F21");
        }
    }

    /**
     * The countdown helpers take remaining seconds and return a zero-padded piece; below each
     * threshold, negatives included, they give "00". For 90061 s: getLeftDay "01", getLeftHourDay
     * "01" (hour within the day), getLeftHour "25" (total hours), getLeftMin and getLeftHourMin
     * "01", getLeftSecond "01".
     */
    public static String getLeftDay(long l) {
        String day = "00";
        if (l >= 24 * 3600) {
            long d = l / (24 * 3600);
            day = d >= 10 ? d + "" : "0" + d;
        }

        return day;
    }

    public static String getLeftHourDay(long l) {
        String hour = "00";
        if (l >= 60 * 60) {
            long h = l % (24 * 60 * 60) / (60 * 60);
            hour = h >= 10 ? h + "" : "0" + h;
        }

        return hour;
    }

    public static String getLeftHour(long l) {
        String hour = "00";
        if (l >= 60 * 60) {
            long h = l / (60 * 60);
            hour = h >= 10 ? h + "" : "0" + h;
        }

        return hour;
    }

    public static String getLeftMin(long l) {
        String min = "00";
        if (l >= 60) {
            long m = l / 60 % 60;
            min = m >= 10 ? m + "" : "0" + m;
        }

        return min;
    }

    public static String getLeftHourMin(long l) {
        String min = "00";
        if (l >= 60) {
            long m = (l % (60 * 60)) / 60;
            min = m >= 10 ? m + "" : "0" + m;
        }

        return min;
    }

    public static String getLeftSecond(long l) {
        String second = "00";
        if (l >= 1) {
            long s = l % 60;
            second = s >= 10 ? s + "" : "0" + s;
        }

        return second;
    }


    /**
     * Maps a recommendation type to its info layout; 0 and every unknown type share the
     * cust_attention layout.
     */
    public static int getNormalDisplayPercentField(int type) {
        int resId;
        switch (type) {
            case 1:
                resId = R.layout.include_product_recommendation_item_featured_mer_info;        //质优商品
                break;
            case 2:
                resId = R.layout.include_product_recommendation_item_last_month_best_seller_info;      //上月我的畅销
                break;
            case 3:
                resId = R.layout.include_product_recommendation_item_stockout_info;        //常断货
                break;
            case 4:
                resId = R.layout.include_product_recommendation_item_cust_browse_info;      //客户常浏览
                break;
            case 0:
                resId = R.layout.include_product_recommendation_item_cust_attention_info;     //用户关注最多
                break;
            default:
                resId = R.layout.include_product_recommendation_item_cust_attention_info;     //用户关注最多
        }
        return resId;
    }
}
