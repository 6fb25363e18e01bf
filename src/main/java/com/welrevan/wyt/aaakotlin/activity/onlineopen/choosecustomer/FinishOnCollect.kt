/*
 * Flow collector that finishes the activity for every emitted Unit, so any signal emitted on the
 * collected flow closes this screen.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.choosecustomer

import kotlinx.coroutines.flow.FlowCollector

class FinishOnCollect(
    private val activity: OnlineOpenCustomersActivity,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        activity.finish()
    }
}
