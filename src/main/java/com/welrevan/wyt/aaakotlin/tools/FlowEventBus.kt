/*
 * Holds a process-wide set of shared flows, reached through one shared instance, for publishing
 * app events to collectors.
 */
package com.welrevan.wyt.aaakotlin.tools

import com.welrevan.wyt.aaakotlin.data.CustOpenAccountInfoModel
import kotlinx.coroutines.flow.MutableSharedFlow

class FlowEventBus {
    companion object { val shared = FlowEventBus() }
    /**
     * With no replay or buffer, events emitted while nothing collects are dropped, and emit
     * suspends until collectors take them.
     */
    val openAccountChooseCustomer = MutableSharedFlow<CustOpenAccountInfoModel>()
    val openAccountCompletion = MutableSharedFlow<Boolean>()
    val manangerYejiClose = MutableSharedFlow<Boolean>()
}
