/*
 * Singleton action that, when invoked, routes to the licenceChooseBranch activity path.
 */
package com.welrevan.wyt.aaakotlin.pages

import com.welrevan.wyt.aaakotlin.tools.routeToPage

object LicenceChooseBranchRoute: () -> Unit  {
    override fun invoke() {
        routeToPage("/activity/licenceChooseBranch")
    }
}
