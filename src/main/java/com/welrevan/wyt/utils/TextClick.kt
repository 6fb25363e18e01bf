/*
 * A clickable text span that either dials its phone number or copies its copy text, depending on
 * clickType, and draws its text in orange.
 */
package com.welrevan.wyt.utils

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.welrevan.b2b.platform.kit.util.PhoneUtils

class TextClick(var clickType: String, var copyContent: String = "", phone: String) : ClickableSpan() {
    var phoneNum: String = phone

    override fun onClick(widget: View) {
        // clickType values match TextClickUtils.PHONE_TYPE and COPY_TYPE; any other value makes a
        // click do nothing.
        if (clickType == "phoneType") {
            PhoneUtils.dial(phoneNum)
        } else if (clickType == "copyType") {
            Utils.copyStr(copyContent)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Only the color is set, so the span is not underlined.
        ds.color = Color.parseColor("#FF6F21")
    }
}
