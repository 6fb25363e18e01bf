/*
 * Customer open types, each with an optional code and a title; build maps a code back.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

enum class CustOpenType(val value: Int?) {

    全部(value = null),
    平台开户注册(value = 1),
    商业公司建档(value = 2);

    val title: String
        get() = when(this) {
            全部 -> "全部"
            平台开户注册 -> "平台开户/注册"
            商业公司建档 -> "商业公司开户/补充资质"
        }

    companion object {

        /**
         * Null and unknown codes fall back to 全部.
         */
        fun build(value: Int?) = when(value) {
            1 -> 平台开户注册
            2 -> 商业公司建档
            else -> 全部
        }

    }

}
