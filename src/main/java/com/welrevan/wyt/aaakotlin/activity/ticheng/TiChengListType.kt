/*
 * Selects which period the income list loads.
 */
package com.welrevan.wyt.aaakotlin.activity.ticheng

enum class TiChengListType {
    Month,
    Yesterday,
}
