/*
 * Closes the online-open branches screen by finishing its activity when invoked.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

internal class FinishScreenAction(
    private val activity: OnlineOpenBranchesActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
