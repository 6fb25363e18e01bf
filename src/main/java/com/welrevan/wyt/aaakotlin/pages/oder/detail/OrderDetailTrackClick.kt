/*
 * Click callback that routes to the ComposeWebview page, with OrderDetailTrackPostcard filling in
 * the title and tracking URL for the given package.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import com.welrevan.wyt.aaakotlin.data.PackageTransport
import com.welrevan.wyt.aaakotlin.tools.routeToPage

class OrderDetailTrackClick(private val transport: PackageTransport) : () -> Unit {
    override fun invoke() {
        routeToPage(
            "/activity/ComposeWebview",
            config = OrderDetailTrackPostcard(transport)
        )
    }
}
