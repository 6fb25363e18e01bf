/*
 * Postcard configurator that passes one record's recordId to the target page as a string extra.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.data.WithdrawCheckItem

internal class RecordRouteArgs(
    private val item: WithdrawCheckItem
) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withString("recordId", item.recordId)
    }
}
