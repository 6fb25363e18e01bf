/*
 * Maps each status label to a string code, with 全部 holding null.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

enum class JiFenStatus(val value: String?) {
    全部(null),
    已入帐("1"),
    待入帐("0"),
    已退回("2"),
    已兑换("3")
}
