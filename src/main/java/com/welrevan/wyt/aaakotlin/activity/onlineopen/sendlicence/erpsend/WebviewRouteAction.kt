/*
 * Routes to the ComposeWebview page with ProjectConfig.custLicenceTip as its url argument, as a
 * stateless no-argument action.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend

import com.welrevan.wyt.ProjectConfig
import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal object WebviewRouteAction : () -> Unit {
    override fun invoke() {
        routeToPage("/activity/ComposeWebview") {
            withString("url", ProjectConfig.custLicenceTip)
        }
    }
}
