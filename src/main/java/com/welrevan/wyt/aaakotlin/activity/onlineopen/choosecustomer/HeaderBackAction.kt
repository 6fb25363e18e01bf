/*
 * Header back callback that finishes the activity directly.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.choosecustomer

class HeaderBackAction(
    private val activity: OnlineOpenCustomersActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
