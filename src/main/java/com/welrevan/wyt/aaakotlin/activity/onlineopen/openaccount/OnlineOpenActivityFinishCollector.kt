/*
 * Finishes the activity on every emitted value; the Boolean is ignored, so false closes it too.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount

import kotlinx.coroutines.flow.FlowCollector

internal class OnlineOpenActivityFinishCollector(private val activity: OnlineOpenActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.finish()
    }
}
