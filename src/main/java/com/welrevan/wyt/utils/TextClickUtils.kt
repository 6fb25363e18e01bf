/*
 * Turns a text buffer into spanned text and sets it on a TextView. The first occurrence of the
 * phone number becomes a dial link, and the first occurrence of the copy label becomes a copy
 * link.
 */
package com.welrevan.wyt.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView

import com.welrevan.b2b.platform.kit.util.StringUtils

class TextClickUtils {
    companion object {
        const val PHONE_TYPE = "phoneType"
        const val COPY_TYPE = "copyType"

        /**
         * 可以点击复制&打电话
         */
        fun setText(stringBuffer: StringBuffer, phone: String, textView: TextView, logisticsCopy: String = "", expressNumber: String = "") {
            val spannable = SpannableStringBuilder(stringBuffer)
            //先添加电话
            if (!StringUtils.isEmpty(phone)) {
                if (spannable.contains(phone)) {
                    // Only the first match is linked: in "Call 123, or 123" only the first 123 is
                    // clickable.
                    var first = spannable.indexOf(phone)
                    var end = phone.length + first
                    spannable.setSpan(TextClick(PHONE_TYPE, phone = phone), first, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // LinkMovementMethod is what passes touches to the spans, and it is set only
                    // when a span was added.
                    textView.movementMethod = LinkMovementMethod.getInstance()
                }
            }
            //添加复制
            if (!StringUtils.isEmpty(logisticsCopy)) {
                if (spannable.contains(logisticsCopy)) {
                    val first = spannable.indexOf(logisticsCopy)
                    val end = logisticsCopy.length + first
                    // The highlighted range is the logisticsCopy text, but a click copies
                    // expressNumber, so the label and the copied value can differ.
                    spannable.setSpan(TextClick(COPY_TYPE, expressNumber, phone), first, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    textView.movementMethod = LinkMovementMethod.getInstance()
                }
            }
            textView.text = spannable
        }
    }
}
