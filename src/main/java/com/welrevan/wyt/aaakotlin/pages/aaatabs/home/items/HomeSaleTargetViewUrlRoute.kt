/*
 * Sets the "url" extra to ProjectConfig.monthSaleUrl(1), a fixed argument that reads no view model
 * state.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.ProjectConfig

object HomeSaleTargetViewUrlRoute: (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withString("url", ProjectConfig.monthSaleUrl(1))
    }
}
