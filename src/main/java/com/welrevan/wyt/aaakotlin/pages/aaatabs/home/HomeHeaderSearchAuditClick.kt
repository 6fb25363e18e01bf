package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.welrevan.wyt.aaakotlin.tools.routeToPage

class HomeHeaderSearchAuditClick(private val highlight1: Boolean) : () -> Unit {
    override fun invoke() {
        // highlight1 is fixed at construction, so clicks stay ignored until a new instance exists.
        if (highlight1) {
            routeToPage("/activity/SearchAuditOrder")
        }
    }
}
