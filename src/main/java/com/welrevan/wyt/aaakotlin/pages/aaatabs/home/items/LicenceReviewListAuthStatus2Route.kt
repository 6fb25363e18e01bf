package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import com.welrevan.wyt.aaakotlin.tools.routeToPage

object LicenceReviewListAuthStatus2Route: (() -> Unit) {
    override fun invoke() {
        // Opens the same page as LicenceReviewListAuthStatus0Route. Only the customAuthStatus extra differs.
        routeToPage("/activity/LicenceReviewList") { CustomAuthStatus2Config(this) }
    }
}
