/*
 * Back-button click handler that just finishes the visit list activity.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

internal class NavBackAction(private val activity: CustVisitListActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
