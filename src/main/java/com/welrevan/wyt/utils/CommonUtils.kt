/*
 * Provides a String extension that parses a decimal integer and returns 0 instead of throwing when
 * parsing fails.
 */
package com.welrevan.wyt.utils

class CommonUtils {
    //将String转int,并且不会crash
    companion object {
        fun String.toIntForDefault(): Int {
            try {
                return Integer.parseInt(this)
            } catch (e: Exception) {
                return 0
            }
        }
    }

}
