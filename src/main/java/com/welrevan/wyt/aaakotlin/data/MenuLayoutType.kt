/*
 * Names the three menu layouts; build maps 2 to column1, 1 to column2 and every other integer to
 * column3.
 */
package com.welrevan.wyt.aaakotlin.data

enum class MenuLayoutType(value: Int) {
    column3(0),
    column2(1),
    column1(2);

    companion object {
        fun build(value: Int): MenuLayoutType {
            return when (value) {
                2 -> column1
                1 -> column2
                else -> column3
            }
        }
    }
}
