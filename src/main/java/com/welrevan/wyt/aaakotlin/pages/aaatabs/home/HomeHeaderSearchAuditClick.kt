package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.welrevan.wyt.aaakotlin.tools.routeToPage

class HomeHeaderSearchAuditClick(private val hasDealWarn: Boolean) : () -> Unit {
    override fun invoke() {
        // hasDealWarn is fixed at construction, so clicks stay ignored until a new instance exists.
        if (hasDealWarn) {
            routeToPage("/activity/SearchAuditOrder")
        }
    }
}
