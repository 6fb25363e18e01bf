/*
 * Function object that navigates to the business settings route when invoked.
 */
package com.welrevan.wyt.aaakotlin.pages.business.main

import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal object BusinessMyViewSettingRoute : () -> Unit {

    override fun invoke() {
        routeToPage("/activity/BusinessSetting")
    }

}
