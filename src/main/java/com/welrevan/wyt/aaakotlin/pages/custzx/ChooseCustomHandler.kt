/*
 * When invoked with no arguments, opens the CustomZXChooseCustom page, passing a
 * SelectedCustomersRoute built on this view model as its configuration.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import com.welrevan.wyt.aaakotlin.tools.routeToPage

class ChooseCustomHandler(private val vm: CustomZXSettingViewModel) : () -> Unit {
    override fun invoke() {
        routeToPage(
            "/activity/CustomZXChooseCustom",
            config = SelectedCustomersRoute(vm)
        )
    }
}
