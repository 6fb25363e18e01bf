/*
 * Close-button click handler: finishes the activity, then posts a VisitAnalysisCloseEvent on the
 * RxBus for other subscribers.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.event.VisitAnalysisCloseEvent

internal class NavCloseAction(private val activity: CustVisitListActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
        RxBusManager.getInstance().post(VisitAnalysisCloseEvent())
    }
}
