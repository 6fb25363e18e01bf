package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import com.welrevan.wyt.aaakotlin.tools.routeToPage

object LicenceReviewListRoute: (() -> Unit) {
    override fun invoke() {
        // Opens the same page as LicenceReviewListRoute2. Only the customAuthStatus extra differs.
        routeToPage("/activity/LicenceReviewList") { CustomAuthStatus2Config(this) }
    }
}
