/*
 * Puts a "dateType" extra on the Postcard as the String "1", not as an Int.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import com.alibaba.android.arouter.facade.Postcard

object HomeNewManagerSaleTargetViewDateTypeRoute: (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withString("dateType", "1")
    }
}
