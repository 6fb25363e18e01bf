/*
 * No-argument action that finishes the owning OnlineOpenActivity when it is invoked.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

internal class CloseScreenAction(private val activity: OnlineOpenActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
