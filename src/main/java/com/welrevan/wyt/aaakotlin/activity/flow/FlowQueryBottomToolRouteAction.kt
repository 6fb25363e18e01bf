/*
 * Routes to the ComposeWebview page on each invoke, passing as "url" the configured base URL
 * joined with the high-search path tagged source=flow.
 */
package com.welrevan.wyt.aaakotlin.activity.flow

import com.welrevan.wyt.ProjectConfig
import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal object FlowQueryBottomToolRouteAction : () -> Unit {
    override fun invoke() {
        routeToPage(
            page = "/activity/ComposeWebview",
            config = {
                withString("url", ProjectConfig.baseUrl + "front/wytSaleReports/#/highSearch?source=flow")
            },
        )
    }

}
