/*
 * Defines four order states, each carrying a display title and a drawable icon, plus a fixed list
 * of every state.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import com.welrevan.wyt.R

enum class OrderType(val title: String) {
    Canceled("已取消"),
    Reviewing("审核中"),
    WaitOut("待出库"),
    HasOut("已出库"),
    ;

    val icon: Int
        get() {
            // This when is exhaustive, so adding a constant without an icon branch stops
            // compilation.
            return when(this) {
                Canceled -> R.drawable.ic_canceled
                Reviewing -> R.drawable.ic_no_check
                WaitOut -> R.drawable.ic_slz
                HasOut -> R.drawable.ic_yck
            }
        }

    companion object {
        /**
         * Same order as the declarations above.
         */
        val all: List<OrderType> = listOf(Canceled, Reviewing, WaitOut, HasOut)
    }
}
