/*
 * Maps integer work-type codes to enum entries with display titles.
 */
package com.welrevan.wyt.aaakotlin.data

enum class UserWorkType(val value: Int, val title: String) {
    FullTime(1, "专职"), PartTime(2, "兼职");

    companion object {
        fun items() = listOf(FullTime, PartTime)
        /**
         * Null or any code other than 1 and 2 yields PartTime.
         */
        fun build(value: Int?): UserWorkType {
            return when (value) {
                1 -> FullTime
                2 -> PartTime
                else -> PartTime
            }
        }
    }
}
