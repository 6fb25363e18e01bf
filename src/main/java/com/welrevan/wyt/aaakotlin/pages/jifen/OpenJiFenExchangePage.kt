/*
 * Lets the exchange page be opened through any no-argument callback parameter.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal object OpenJiFenExchangePage : Function0<Unit> {
    override fun invoke() {
        routeToPage("/activity/JiFenExchange")
    }
}
