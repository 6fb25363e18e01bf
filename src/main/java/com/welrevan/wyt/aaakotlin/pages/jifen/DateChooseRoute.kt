/*
 * Configures an ARouter postcard for the date chooser with a ThisMonth default filter, a title,
 * and a bus key equal to the record page's route.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.data.DateFilterType

internal object DateChooseRoute : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt("defaultType", DateFilterType.ThisMonth.value)
        postcard.withString("sharedFlowBusKey", "/activity/JiFenExchangeAdiuRecord")
        postcard.withString("title", "选择时间")
    }
}
