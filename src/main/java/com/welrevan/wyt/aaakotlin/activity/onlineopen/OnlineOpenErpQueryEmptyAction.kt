/*
 * A no-op action for callers that need a () -> Unit value.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

object OnlineOpenErpQueryEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
