/*
 * Boolean flow collector that finishes the activity on every emission, whether the value is true
 * or false.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import kotlinx.coroutines.flow.FlowCollector

internal class FinishOnEmitCollector(private val activity: OnlineOpenActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.finish()
    }
}
