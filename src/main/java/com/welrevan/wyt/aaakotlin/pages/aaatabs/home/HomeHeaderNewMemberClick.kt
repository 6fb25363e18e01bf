package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.welrevan.wyt.aaakotlin.tools.routeToPage

class HomeHeaderNewMemberClick(private val highlight2: Boolean) : () -> Unit{
    override fun invoke() {
        // highlight2 is fixed at construction, so later highlight changes need a new instance.
        if (highlight2) {
            routeToPage("/activity/NewMemberList")
        }
    }
}
