/*
 * Pairs each screen orientation with an int and a string code.
 */
package com.welrevan.wyt.aaakotlin.data

enum class ScreenOrientation(val orientation: Int, val value: String) {
    Landscape(0, "1"), /* 横屏 */
    Portrait(1, "2"); /* 竖屏 */

    companion object {
        /**
         * Matches the string code. Any unknown code, such as "3", returns Portrait.
         */
        fun build(value: String): ScreenOrientation {
            return when (value) {
                Landscape.value -> Landscape
                Portrait.value -> Portrait
                else -> Portrait
            }
        }
    }
}
