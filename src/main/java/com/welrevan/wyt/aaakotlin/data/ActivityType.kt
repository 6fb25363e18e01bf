/*
 * Maps integer activity codes to activity kinds.
 */
package com.welrevan.wyt.aaakotlin.data

enum class ActivityType(val value: Int) {
    Normal(0), Group(10), HuanGou(11);

    companion object {
        /**
         * Null or any code other than 10 or 11, such as 7, yields Normal.
         */
        fun buildWith(value: Int?): ActivityType {
            return when (value) {
                10 -> Group
                11 -> HuanGou
                else -> Normal
            }
        }
    }
}
