package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import com.welrevan.wyt.aaakotlin.tools.routeToPage

object LicenceReviewListAuthStatus0Route: (() -> Unit) {
    override fun invoke() {
        // Opens the same page as LicenceReviewListAuthStatus2Route. Only the customAuthStatus extra differs.
        routeToPage("/activity/LicenceReviewList") { CustomAuthStatus0Config(this) }
    }
}
