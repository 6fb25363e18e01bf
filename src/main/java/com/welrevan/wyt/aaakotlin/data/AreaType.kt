/*
 * Lists three region levels, each with a display title and numeric level, parsable from either a
 * string or an int code.
 */
package com.welrevan.wyt.aaakotlin.data

enum class AreaType(val title: String, val value: Int) {
    Province("省", 1), City("市", 2), Area("区", 3);

    companion object {
        /**
         * Only the exact strings "1", "2" and "3" match, so "01" or " 1" give null.
         */
        fun build(value: String): AreaType? {
            return when (value) {
                "1" -> Province
                "2" -> City
                "3" -> Area
                else -> null
            }
        }

        fun build(value: Int): AreaType? {
            return when (value) {
                1 -> Province
                2 -> City
                3 -> Area
                else -> null
            }
        }
    }
}
