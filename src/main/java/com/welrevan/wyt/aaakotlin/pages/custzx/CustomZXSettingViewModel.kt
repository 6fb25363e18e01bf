/*
 * Backs a settings screen that links customers to supplier credit entries and saves them. On
 * construction it loads the existing settings for custId, marks each credit entry as selected from
 * its isCheck flag, and listens on the shared bus for customers picked elsewhere. Each edit
 * assigns a new mapped list to creditList, so Compose sees the change. Submit sends the selection
 * as new (type 1) or as an update (type 2), then, if it succeeds, emits the customers and finishes
 * the activity.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.Apis
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.data.ResponsiblePartyType
import com.welrevan.wyt.aaakotlin.data.SettlementType
import com.welrevan.wyt.aaakotlin.data.SupplierCreditVo
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.launch

class CustomZXSettingViewModel(private val custId: String?) : BaseViewModel() {
    var selectedCustomerList: SnapshotStateList<CustomerModel> = mutableStateListOf<CustomerModel>()

    var creditList: List<SupplierCreditVo> by mutableStateOf(listOf())

    init {
        fetchConfigData()

        // Replace the selected customers with the ones picked on the chooser page
        viewModelScope.launch {
            SharedFlowBus.on<Any?>("custzxChooseCustomer").collect {
                selectedCustomerList.clear()
                selectedCustomerList.addAll(it as List<CustomerModel>)
            }
        }
    }

    /**
     * A null or empty custId means the settings are new, and submit sends them as type 1.
     */
    val isNewAdd: Boolean
        get() = custId == null || custId.isEmpty()

    val teamCanChoose: Boolean
        get() = creditList.count() > 1

    /**
     * With zero or one entries there is nothing to choose, so the whole list counts as selected
     * whatever isSelected holds.
     */
    private val selectedCreditList: List<SupplierCreditVo>
        get() =  if (teamCanChoose) creditList.filter { it.isSelected } else creditList


    /**
     * Needs at least one customer, at least one selected credit entry, and a non-empty
     * settlementDay on every selected entry. For example, two selected entries where one day is
     * blank gives false.
     */
    val canSubmit: Boolean
        get() {
            return !selectedCustomerList.isNullOrEmpty() && !selectedCreditList.isEmpty() && selectedCreditList.filter {
                !it.settlementDay.isNullOrEmpty()
            }.count() == selectedCreditList.count()

        }

    fun fetchConfigData() {
        viewModelScope.launch {
            this@CustomZXSettingViewModel.setRequestState(RequestState.loading)

            val res = networking.custCreditDetail(custId)

            val modelX = res.data

            // When data is null, both lists stay unchanged, yet the state still ends as ok.
            if (modelX != null) {
                if (!modelX.custId.isNullOrEmpty()) {
                    this@CustomZXSettingViewModel.selectedCustomerList.add(CustomerModel(
                        custId = modelX.custId,
                        custName = modelX.custName
                    ))
                }

                val list = (modelX.supplierCreditVoList ?: listOf())

                // The flags are set on the same objects that are later assigned to creditList,
                // because list is that list or an empty one.
                list.forEach {
                    it.isSelected = it.isCheck == 1
                }



                this@CustomZXSettingViewModel.creditList = modelX.supplierCreditVoList ?: listOf()
            }

            this@CustomZXSettingViewModel.setRequestState(RequestState.ok)
        }

    }

    fun updateResponsiblePartyType(item: SupplierCreditVo, responsiblePartyType: ResponsiblePartyType) {
        // Entries are matched by supUserId. Assigning a new list, rather than mutating the old
        // one, is what notifies observers of the state.
        this.creditList = this.creditList.map {
            var result = it
            if (it.supUserId == item.supUserId) {
                // The copy is built from item, not from the stored entry, so the caller's item
                // replaces that entry. isSelected is then set again so the selection survives the
                // copy.
                result = item.copy(
                    responsiblePartyType = responsiblePartyType.vaule
                )
                result.isSelected = item.isSelected
            }

            result
        }
    }

    fun updateSettlementType(item: SupplierCreditVo, settlementType: SettlementType) {
        // Returns early when the type is unchanged, so the day is not cleared again.
        if (item.settleType == settlementType) return

        this.creditList = this.creditList.map {
            var result = it
            if (it.supUserId == item.supUserId) {
                result = item.copy(
                    settlementType = settlementType.getVaule(),
                    settlementDay = if (settlementType == SettlementType.month) {
                        null
                    } else {
                        item.settlementDay
                    },
                )
                result.isSelected = item.isSelected
            }

            result
        }
    }

    fun updateDay(item: SupplierCreditVo, settlementDay: String) {
        this.creditList = this.creditList.map {
            var result = it
            if (it.supUserId == item.supUserId) {
                result = item.copy(
                    settlementDay = settlementDay,
                )
                result.isSelected = item.isSelected
            }

            result
        }
    }


    fun submit(activity: Activity?) {
        viewModelScope.launch {
            setRequestState(RequestState.loading)

            val _isNewAdd = isNewAdd

            val params = Apis.CustCreditSaveParams(
                type = if(_isNewAdd) 1 else 2,
                custIdList = selectedCustomerList.mapNotNull { it.custId },
                supplierCreditVoList = selectedCreditList
            )

            val res = networking.custCreditSave(params)

            // On failure only the loading state is cleared, and the selection is kept for another
            // try.
            if (!res.isSuccess) {
                setRequestState(RequestState.ok)
                return@launch
            }

            // Emits the live selectedCustomerList itself, not a snapshot of it.
            SharedFlowBus.with<Any?>("custSXSubmitSuccess").emit(selectedCustomerList)

            activity?.finish()

            setRequestState(RequestState.ok)
        }
    }
}
