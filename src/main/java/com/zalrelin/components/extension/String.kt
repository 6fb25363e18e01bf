/*
 * Gives String helpers for trimming, placeholders, MD5 hex, number and date formatting, query
 * parsing and spacing, plus a Date formatter; none share state.
 */
package com.zalrelin.components.extension

import android.net.Uri
import java.math.BigInteger
import java.net.URLEncoder
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 替换string
 *
 * @param count    截取长度
 * @param truncate replace
 * @return String
 */
fun String.truncate(count: Int, truncate: String = "..."): String {
    // Length is measured after trim, so "  abcdef " with count 3 gives "abc..."; short input is
    // returned trimmed.
    return if (trim().toString().length > count) {
        trim().toString().substring(0, count) + truncate
    } else {
        trim().toString()
    }
}

/**
 * - 占位
 */
fun String.placeholder(holder: String = "-") = when {
    isNotBlank() -> this
    else -> holder
}

/**
 * 转成Date格式
 *
 * @param format default "yyyy-MM-dd HH:mm:ss"
 * @return Date
 */
fun String.toDate(format: String = "yyyy-MM-dd HH:mm:ss"): Date? {
    return when {
        // Non-blank text that does not match the format makes parse throw.
        isBlank() -> null
        else -> SimpleDateFormat(format, Locale.getDefault()).parse(this)
    }
}

/**
 * 字符串md5加密
 */
fun String.md5(): String {
    // toString(16) drops leading zeros, so padStart restores all 32 hex digits.
    val bi = BigInteger(1, MessageDigest.getInstance("MD5").digest(this.toByteArray()))
    return bi.toString(16).padStart(32, '0')
}


/**
 * 格式化成String
 *
 * @param format default "yyyy-MM-dd HH:mm:ss"
 * @return String
 */
fun Date.toString(format: String = "yyyy-MM-dd HH:mm:ss"): String {
    // Calling toString() with no argument still reaches the member, which wins over this
    // extension.
    return SimpleDateFormat(format, Locale.getDefault()).format(this)
}
/**
 * connect to map /query
 */
fun String.queryItems(): Map<String,String> {
    val uri = Uri.parse(this)
    val variables = mutableMapOf<String,String>()
    uri.queryParameterNames?.forEach {
        variables[it] = uri.getQueryParameter(it) ?: ""
    }
    return variables
}



/**
 * 从第 start 个字符起，每 step 个字符前插入一个空格
 */
fun String.formatterSpace(start: Int = 6, step: Int = 4): String {
    var string = ""
    // With defaults, "1234567890123" becomes "123456 7890 123", spaces going before indexes 6 and
    // 10.
    this.toCharArray().map { it.toString() }.forEachIndexed { index, s ->
        if (index >= start && (index - start) % step == 0) {
            string += " "
        }
        string += s
    }
    return string
}

/**
 *
 * pattern 如：".00" "0.##"
 */
fun String.formatNumber(pattern: String = "0.##"): String {
    // Non-numeric text formats as 0.0; "3.456" with "0.##" gives "3.46".
    return DecimalFormat(pattern).format(this.toDoubleOrNull() ?: 0.0)
}

fun String.urlEncoder(): String {
    // Only values get encoded: "a=b c&d" becomes "a=b+c&d=".
    return split("&").map {
        val temp = it.split("=", limit = 2)
        "${temp[0]}=${URLEncoder.encode(if (temp.size > 1) temp[1] else "", "UTF-8")}"
    }.joinToString("&")
}
