/*
 * Amount input filter that rebuilds the text an edit would produce and allows the edit only if
 * that text matches mPattern.
 */
package com.welrevan.wyt.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PointInputFilter implements InputFilter {


    /**
     * Both parts may be empty: "", "0", "12.", ".5" and "123456.78" pass, but "01", "1234567" and
     * "1.234" fail.
     */
    private Pattern mPattern = Pattern.compile("([0]||([1-9]([0-9]{0,5})))(((\\.[0-9]{1,2})?)||(\\.)?)");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        String result = dest.subSequence(0, dstart).toString() + input + dest.subSequence(dend, dest.length()).toString();

        Matcher m = mPattern.matcher(result);
        if (m.matches()) {
            return null;
        }
        //输入内容为空则保留被替换的原内容
        if (!TextUtils.isEmpty(source)) {
            // A rejected insertion is dropped.
            return "";
        }
        // A rejected deletion gets its removed text back, so deleting "1" from "105" is refused.
        return dest.subSequence(dstart, dend);
    }

}
