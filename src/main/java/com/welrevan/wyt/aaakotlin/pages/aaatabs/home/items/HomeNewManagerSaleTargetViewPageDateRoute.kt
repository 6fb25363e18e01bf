/*
 * Sets two extras on the Postcard: the Int "curr_page" to 0 and the String "dateType" to "1".
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import com.alibaba.android.arouter.facade.Postcard

object HomeNewManagerSaleTargetViewPageDateRoute: (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt("curr_page", 0)
        postcard.withString("dateType", "1")
    }
}
