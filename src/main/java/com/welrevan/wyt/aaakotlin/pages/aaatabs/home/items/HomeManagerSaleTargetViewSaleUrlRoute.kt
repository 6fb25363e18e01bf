/*
 * Sets the "url" extra from ProjectConfig.应收账款, reading vm.saleIdentifier.value each time it is
 * invoked, so the URL follows the view model's current identifier.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.ProjectConfig
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.HomeViewModel

class HomeManagerSaleTargetViewSaleUrlRoute(
    private val vm: HomeViewModel
) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withString("url", ProjectConfig.应收账款(vm.saleIdentifier.value))
    }
}
