package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import com.welrevan.wyt.aaakotlin.tools.routeToPage

object LicenceReviewListRoute2: (() -> Unit) {
    override fun invoke() {
        // Opens the same page as LicenceReviewListRoute. Only the customAuthStatus extra differs.
        routeToPage("/activity/LicenceReviewList") { CustomAuthStatus0Config(this) }
    }
}
