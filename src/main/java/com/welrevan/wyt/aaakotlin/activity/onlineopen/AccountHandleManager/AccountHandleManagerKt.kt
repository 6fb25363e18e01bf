/*
 * Two String helpers: one URL-encodes only the value of each ampersand-separated key=value pair,
 * leaving keys unchanged; the other dashes an eight-digit compact date.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.AccountHandleManager

import java.net.URLEncoder

/**
 * URL编码，处理中文字符
 */
fun String.urlEncoder(): String {
    return this.split("&").map {
        // With limit = 2 any later '=' stays in the value and is encoded, so "a=b=c" gives
        // "a=b%3Dc".
        it.split("=", limit = 2).let { parts ->
            // 只编码值部分，缺少值时按空字符串处理
            "${parts[0]}=${URLEncoder.encode(if (parts.size > 1) parts[1] else "", "UTF-8")}"
        }
    }.joinToString("&")
}

fun String.formatDateFromCompact(): String {
    return try {
        if (this.length == 8 && this.matches(Regex("\\d{8}"))) {
            "${this.substring(0, 4)}-${this.substring(4, 6)}-${this.substring(6, 8)}"
        } else {
            this
        }
    } catch (e: Exception) {
        this
    }
}
