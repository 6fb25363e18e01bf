package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.data.DateFilterType

object DataReviewDateRoute : (Postcard) -> Unit {
    override fun invoke(p1: Postcard) {
        // Preselects ThisMonth. The bus key is sent as the literal string HomeFactoryFragment.
        p1.withInt("defaultType", DateFilterType.ThisMonth.value)
        p1.withString("sharedFlowBusKey", "HomeFactoryFragment")
        p1.withString("title", "选择时间")
    }
}
