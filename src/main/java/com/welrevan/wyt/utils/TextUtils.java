/*
 * Static helpers for displaying text. They color or link matched substrings in a SpannableString,
 * run blank checks (some of which also treat "--" as empty), substitute placeholders for blank
 * values, truncate with an ellipsis and cap a count at "99+".
 */
package com.welrevan.wyt.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.activity.WebViewActivity;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtils {
    public static SpannableString matcherSearchText(int color, String text, String keyWord) {
        SpannableString ss = new SpannableString(text);
        // keyWord is matched as literal text, so characters such as "." or "(" have no regex
        // meaning.
        Pattern p = Pattern.compile(Pattern.quote(keyWord));
        Matcher m = p.matcher(ss);
        // Colors every non-overlapping occurrence, scanning from left to right.
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            ss.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    public static boolean isEmpty(String str) {
        // Whitespace-only strings count as empty, so "  " returns true.
        return str == null || str.trim().length() == 0;
    }

    /**
     * Returns true only for a non-blank string that BigDecimal cannot parse. "12.5" gives false
     * and "--" gives true. " 12" also gives true, because the blank check trims but BigDecimal
     * does not.
     */
    public static boolean isChangeColor(String str) {
        if (isEmpty(str)) {
            return false;
        }
        try {
            BigDecimal bigDecimal = new BigDecimal(str);
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    public static boolean isEmpty__(String str) {
        // The "--" check is exact, so " --" is not treated as empty.
        return str == null || str.trim().length() == 0 || "--".equals(str);
    }

    public static String getStrLengthLimit(String name, int num) {
        // Keeps the first num characters and appends an ellipsis, so "abcdef" with num 4 gives
        // "abcd…". Null, or a string no longer than num, is returned unchanged.
        if (name != null && name.length() > num) {
            return name.substring(0, num) + "…";
        }
        return name;
    }

    /**
     * A non-blank input is returned as is, surrounding spaces included.
     */
    public static String checkEmptyReturn__(String str) {
        if (str == null || str.trim().length() == 0) {
            return "--";
        } else {
            return str;
        }
    }

    public static String checkEmptyReturnNocontent(String str) {
        if (str == null || str.trim().length() == 0) {
            return "暂无内容";
        } else {
            return str;
        }
    }

    public static String getCartNumStr(int number) {
        // Counts above 99 collapse to "99+", so 100 gives "99+" while 99 gives "99". Zero and
        // negative numbers come back as plain digits.
        if (number > 99) {
            return "99+";
        } else {
            return number + "";
        }
    }

    public static String toString(Object obj) {
        // Unlike String.valueOf, this keeps a null object as null instead of turning it into
        // "null".
        if (obj == null) {
            return null;
        } else {
            return obj.toString();
        }
    }

    /**
     * 设置隐私政策和用户协议样式
     *
     * @param touchColor 链接颜色
     * @param context    TextView文本
     * @param text1      关键字1
     * @param text2      关键字2
     */
    public static SpannableString linkText(int touchColor, final String context, final String text1, final String text2) {
        int color = touchColor;

        String info = context;

        final SpannableString span = new SpannableString(info);
        //匹配正则
        Pattern pattern = Pattern.compile(text1);
        Pattern pattern2 = Pattern.compile(text2);
        Matcher matcher = pattern.matcher(info);

        Matcher matcher2 = pattern2.matcher(info);

        // Every match of text1 becomes a span that opens the privacy policy web page, and the
        // matches of text2 below open the user agreement. Both are drawn underlined in touchColor.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    ARouter.getInstance().build("/activity/webview")
                            .withString("url", WebViewActivity.PRIVACY_POLICY).withString("title", "隐私政策")
                            .navigation();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(true);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        while (matcher2.find()) {
            int start = matcher2.start();
            int end = matcher2.end();

            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    ARouter.getInstance().build("/activity/webview")
                            .withString("url", WebViewActivity.USER_AGREEMENT).withString("title", "用户协议")
                            .navigation();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(true);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
