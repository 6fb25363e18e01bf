/*
 * Opens the compose web view page on the repayment history url supplied by
 * NavbarRepaymentHistoryArgs.
 */
package com.welrevan.wyt.aaakotlin.activity.webview

import com.welrevan.wyt.aaakotlin.tools.routeToPage

object NavbarRepaymentHistoryClick: () -> Unit {
    override fun invoke() {
        routeToPage(
            page = "/activity/ComposeWebview",
            config = NavbarRepaymentHistoryArgs
        )
    }
}
