/*
 * Holds a date range and, when applied to a Postcard, sets customOrderState "10" plus startDate
 * and endDate extras unchanged.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import com.alibaba.android.arouter.facade.Postcard

class OrderState10Config(
    private val startDate:String,
    private val endDate:String
) : ((Postcard) -> Unit) {
    override fun invoke(postcard: Postcard) {
        with(postcard) {
            withString("customOrderState", "10")
            withString("startDate", startDate)
            withString("endDate", endDate)
        }
    }
}
