/*
 * Singleton action routing to LicenceNewResult, passing the same literal recordId string in
 * routeToPage's block on every invoke.
 */
package com.welrevan.wyt.aaakotlin.pages

import com.welrevan.wyt.aaakotlin.tools.routeToPage

object LicenceNewResultRoute: () -> Unit  {
    override fun invoke() {
        routeToPage("/activity/LicenceNewResult"){
            withString("recordId", "1231")
        }
    }
}
