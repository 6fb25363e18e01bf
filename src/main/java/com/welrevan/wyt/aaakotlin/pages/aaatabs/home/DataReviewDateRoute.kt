/*
 * Fills an ARouter Postcard for the date-choose page: this month as the default filter type, a
 * shared-flow bus key and the page title.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.data.DateFilterType

object DataReviewDateRoute : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt("defaultType", DateFilterType.ThisMonth.value)
        postcard.withString("sharedFlowBusKey", "HomeFactoryFragment")
        postcard.withString("title", "选择时间")
    }
}
