/*
 * Publishes the chosen employee on the shared bus under this screen's key, then closes the screen.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend.chooseperson

import com.welrevan.wyt.aaakotlin.data.EmployeeModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus

internal suspend fun emitEmployeeAndFinish(erpSalesman: EmployeeModel, activity: LicenceErpSendChoosePersonActivity) {
    SharedFlowBus.with<Any?>("LicenceErpSendChoosePersonActivity").emit(erpSalesman)
    // Runs only after emit has returned.
    activity.finish()
}
