/*
 * Sets the Postcard "url" extra to ProjectConfig.monthSaleUrl, with its argument chosen from the
 * view model's sale identifier at invoke time.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.ProjectConfig
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.HomeViewModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.IdentifierType

class HomeManagerSaleTargetViewUrlRoute(
    private val vm: HomeViewModel
) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        // IdentifierType.个人 maps to 1 and every other identifier maps to 0, so only two URLs are
        // possible.
        postcard.withString("url", ProjectConfig.monthSaleUrl(if (vm.saleIdentifier == IdentifierType.个人) 1 else 0))
    }
}
