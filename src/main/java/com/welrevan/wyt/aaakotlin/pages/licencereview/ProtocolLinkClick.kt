/*
 * Handles a tap on annotated protocol text by looking up string annotations at the tapped offset.
 * A "one" tag opens the web view page with the authentication protocol URL. A "two" tag opens it
 * with the exchange protocol URL.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.compose.ui.text.AnnotatedString

import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal class ProtocolLinkClick(
    private val annotatedString: AnnotatedString
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        annotatedString.getStringAnnotations(
            "one", offset, offset
        ).firstOrNull()?.let {
            routeToPage(
                page = "/activity/ComposeWebview",
                config = AuthenticateProtocolRoute
            )
        }

        // This tag is checked separately from the first, so an offset carrying both tags opens
        // both pages.
        annotatedString.getStringAnnotations(
            "two", offset, offset
        ).firstOrNull()?.let {
            routeToPage(
                page = "/activity/ComposeWebview",
                config = ExchangeProtocolRoute
            )
        }
    }
}
