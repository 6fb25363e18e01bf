/*
 * Adds the item's recordId to the Postcard as the "recordId" string extra, the only argument this
 * detail navigation sets.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.data.LicenceRectorItemModel

internal class CustApproveWQueryDetailRoute(
    private val item: LicenceRectorItemModel
) : Function1<Postcard, Unit> {

    override fun invoke(postcard: Postcard) {
        postcard.withString("recordId", item.recordId)
    }
}
