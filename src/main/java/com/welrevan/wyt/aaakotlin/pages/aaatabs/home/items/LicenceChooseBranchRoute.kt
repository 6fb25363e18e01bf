/*
 * When invoked, calls routeToPage with /activity/licenceChooseBranch and no setup block.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import com.welrevan.wyt.aaakotlin.tools.routeToPage

object LicenceChooseBranchRoute: (() -> Unit) {
    override fun invoke() {
        routeToPage("/activity/licenceChooseBranch")
    }
}
