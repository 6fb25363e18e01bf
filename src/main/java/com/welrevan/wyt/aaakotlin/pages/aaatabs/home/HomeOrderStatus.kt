/*
 * Maps integer order status codes to named entries; the codes are not in numeric order.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

enum class HomeOrderStatus(val value: Int) {
    审核中(1),
    开票中(5),
    已出库(4),
    已完成(6);

    companion object {
        /**
         * Returns null for any code that is not listed, such as 2 or 3.
         */
        fun fromInt(value: Int): HomeOrderStatus? {
            return HomeOrderStatus.entries.firstOrNull { it.value == value }
        }
    }
}
