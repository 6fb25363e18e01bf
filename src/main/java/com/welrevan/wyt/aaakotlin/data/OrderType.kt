/*
 * Pairs each order status with a code string and a display title, and turns codes back into
 * statuses.
 */
package com.welrevan.wyt.aaakotlin.data

enum class OrderType(val value: String, val title: String) {

    All("", "全部"),
    Review("1", "审核中"),
    Canceled("2", "已取消"),
    WaitingOut("3", "待出库"),
    HasOut("4", "已出库");

    companion object {

        /**
         * Display order puts Canceled last, unlike the declaration order.
         */
        val items = listOf(All, Review, WaitingOut, HasOut, Canceled)

        /**
         * A null, empty or unknown code gives All; for example build("5") returns All.
         */
        fun build(value: String?): OrderType {
            return when (value) {
                Review.value -> Review
                Canceled.value -> Canceled
                WaitingOut.value -> WaitingOut
                HasOut.value -> HasOut
                else -> All
            }
        }
    }
}
