/*
 * Click action that opens the /activity/DateChoose route, with its arguments filled in by
 * DateChooseRoute.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal object OpenDateChooseAction : () -> Unit {
    override fun invoke() {
        routeToPage("/activity/DateChoose", config = DateChooseRoute)
    }
}
