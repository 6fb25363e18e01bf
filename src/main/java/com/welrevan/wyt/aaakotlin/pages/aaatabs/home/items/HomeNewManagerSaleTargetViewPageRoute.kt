/*
 * Sets only the Int "curr_page" extra to 0 on the Postcard and adds no dateType.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import com.alibaba.android.arouter.facade.Postcard

object HomeNewManagerSaleTargetViewPageRoute: (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt("curr_page", 0)
    }
}
