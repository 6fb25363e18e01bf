/*
 * Configures an ARouter postcard with the item's record id under "recordId"; the empty let turns
 * the returned postcard into Unit.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.data.ErpBranchOpenItemModel

class OnlineOpenErpQueryCellRoute(
    private val item: ErpBranchOpenItemModel
) : (Postcard) -> Unit {
    override fun invoke(
        page: Postcard
    ): Unit = page.withString(
        "recordId",
        item.recordId
    ).let { }
}
