package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.welrevan.wyt.aaakotlin.tools.routeToPage

class HomeHeaderNewMemberClick(private val hasDevWarn: Boolean) : () -> Unit{
    override fun invoke() {
        // hasDevWarn is fixed at construction, so later highlight changes need a new instance.
        if (hasDevWarn) {
            routeToPage("/activity/NewMemberList")
        }
    }
}
