/*
 * Opens the /activity/RoleChoose route through routeToPage, with no config given.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import com.welrevan.wyt.aaakotlin.tools.routeToPage

object HomeUserInfoRoute: () -> Unit {
    override fun invoke() {
        routeToPage("/activity/RoleChoose")
    }
}
