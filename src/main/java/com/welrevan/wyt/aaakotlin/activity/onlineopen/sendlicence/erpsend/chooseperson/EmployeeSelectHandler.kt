/*
 * Row click callback that starts a coroutine in the view model's scope, because the suspending
 * emit-and-close step cannot run inside a plain click handler.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend.chooseperson

import androidx.lifecycle.viewModelScope

import com.welrevan.wyt.aaakotlin.data.EmployeeModel

import kotlinx.coroutines.launch

internal class EmployeeSelectHandler(
    private val vm: LicenceErpSendChoosePersonViewModel,
    private val erpSalesman: EmployeeModel,
    private val activity: LicenceErpSendChoosePersonActivity
) : () -> Unit {
    override fun invoke() {
        vm.viewModelScope.launch {
            emitEmployeeAndFinish(erpSalesman, activity)
        }
    }
}
