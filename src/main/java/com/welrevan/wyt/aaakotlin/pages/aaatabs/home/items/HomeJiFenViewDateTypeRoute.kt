/*
 * Puts an Int "dateType" extra on the given Postcard, set to the value of DateFilterType.All.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.data.DateFilterType

object HomeJiFenViewDateTypeRoute: (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt("dateType", DateFilterType.All.value)
    }
}
