/*
 * Collects and submits a customer account-opening request for a branch, holding each form field as
 * Compose state. The init block starts loading licence types and takes the customer and employee
 * chosen on other screens from SharedFlowBus. startWith either fills the form from an existing
 * detail or only looks up a default employee. configLicence merges the server's licence types with
 * the detail's licences. Picture uploads add to a selected licence, and clickSubmit sends the
 * selected licences.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.CustomerArea
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toPart
import com.welrevan.wyt.aaakotlin.api.toRequestBody
import com.welrevan.wyt.aaakotlin.api.toastMsg
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.data.EmployeeModel
import com.welrevan.wyt.aaakotlin.data.ErpBranchLicenceModel
import com.welrevan.wyt.aaakotlin.data.ErpBranchLicenceModelState
import com.welrevan.wyt.aaakotlin.data.ErpBranchLicenceParams
import com.welrevan.wyt.aaakotlin.data.ErpBranchOpenDetailModel
import com.welrevan.wyt.aaakotlin.model.AreaManager
import com.welrevan.wyt.aaakotlin.model.ConfigStore
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import kotlinx.coroutines.launch

class LicenceErpSendViewModel : BaseViewModel() {
    /**
     * Starts as the first branch in huanqingrenBranchList, or null when that list is empty;
     * startWith replaces it when a detail is given.
     */
    var branch: BranchModel? = ConfigStore.shared.huanqingrenBranchList.firstOrNull()
    var employee by mutableStateOf<EmployeeModel?>(null)
    var customer by mutableStateOf<CustomerModel?>(null)
    var gspEnable by mutableStateOf(true)
    var address by mutableStateOf("")
    var customerArea by mutableStateOf<CustomerArea?>(null)
    var phone by mutableStateOf("")
    /**
     * Holds the server's licence types. An empty list also counts as not loaded, so
     * clickLicenceChoose fetches it again.
     */
    var originLicenceList: List<ErpBranchLicenceModel> = emptyList()
    private var detailMod: ErpBranchOpenDetailModel? = null
    /**
     * After configLicence runs, this holds one entry per licence type in originLicenceList order.
     * refreshLicence relies on that order because it matches entries by index.
     */
    private val licences = mutableStateListOf<ErpBranchLicenceModelState>()
    var showChooseLicenceSheet by mutableStateOf(false)

    init {
        fetchLicence()

        viewModelScope.launch {
            // A customer picked elsewhere also overwrites the typed address with the customer's
            // own address, or with an empty string.
            SharedFlowBus.on<CustomerModel>("/activity/LicenceErpSend").collect { customer ->
                this@LicenceErpSendViewModel.customer = customer
                address = customer.address ?: ""
            }
        }
        viewModelScope.launch {
            SharedFlowBus.on<EmployeeModel>("LicenceErpSendChoosePersonActivity").collect { employee ->
                this@LicenceErpSendViewModel.employee = employee
            }
        }
    }

    fun startWith(detailModel: ErpBranchOpenDetailModel?) {
        // With no detail, only the default employee is looked up and every other field keeps its
        // initial value.
        detailModel ?: run {
            fetchBranchLicenceEmployeeList()
            return
        }

        this.detailMod = detailModel
        licences.clear()
        // Until configLicence runs, this list holds only the detail's licences, each marked
        // selected.
        licences.addAll(detailModel.licenceList?.map { ErpBranchLicenceModelState(it, true) } ?: emptyList())

        branch = BranchModel(branchId = detailModel.branchId, branchName = detailModel.branchName)
        employee = EmployeeModel(detailModel.employeeId, detailModel.employeeName)
        customer = CustomerModel(custId = detailModel.custId, custName = detailModel.custName)
        gspEnable = detailModel.gspFlag == 1
        address = detailModel.custAddress.orEmpty()

        // The area is looked up only when both province and city are present, while the county may
        // be empty. The result comes back through the callback.
        if (!detailModel.provinceName.isNullOrEmpty() && !detailModel.cityName.isNullOrEmpty()) {
            AreaManager.shared.getCustomerAreaForMap(detailModel.provinceName.orEmpty(), detailModel.cityName.orEmpty(), detailModel.areaName.orEmpty()) {
                this.customerArea = it
            }
        }
        phone = detailModel.linkPhone.orEmpty()
    }

    fun fetchBranchLicenceEmployeeList() {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            // Picks the employee whose name equals the logged-in user's linkMan. If none matches,
            // employee becomes null and canSubmit stays false.
            employee = ConfigStore.shared.fetchBranchLicenceEmployeeListIfNeed(branch?.branchId, null)
                .firstOrNull { it.employeeName == LocalUserManager.shared.userInfo?.linkMan }
            setRequestState(RequestState.ok)
        }
    }

    // Recognizes province/city/county from the entered address text
    fun shibie() {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            // When the response has no data, or lacks a province or city, customerArea keeps its
            // previous value. Either way the state returns to ok.
            networking.addressRecognition(address.toRequestBody(), null).data?.let { data ->
                val province = data.province
                val city = data.city
                if (!province.isNullOrEmpty() && !city.isNullOrEmpty()) {
                    AreaManager.shared.getCustomerAreaForMap(province, city, data.county.orEmpty()) {
                        this@LicenceErpSendViewModel.customerArea = it
                    }
                }
            }
            setRequestState(RequestState.ok)
        }
    }

    fun fetchLicence() {
        viewModelScope.launch {
            // A null data field becomes an empty list.
            originLicenceList = networking.getErpLicenceList().data ?: emptyList()
            configLicence()
        }
    }

    /**
     * Rebuilds licences from originLicenceList. A detail licence with the same licenceTypeId
     * replaces the server entry and is selected. For example, types A, B, C with a detail holding
     * B give A unselected, B from the detail selected, C unselected. Detail licences whose type is
     * not in the server list are dropped.
     */
    private fun configLicence() {
        licences.clear()
        originLicenceList.forEach { li ->
            val moded = detailMod?.licenceList?.firstOrNull { it.licenceTypeId == li.licenceTypeId }
            licences.add(ErpBranchLicenceModelState(moded ?: li, moded != null))
        }
    }

    val selectedLicences get() = licences.filter { it.isSelected }

    fun clickLicenceChoose() {
        viewModelScope.launch {
            // The sheet opens even when the fetch still returns an empty list.
            if (originLicenceList.isNotEmpty()) {
                showChooseLicenceSheet = true
            } else {
                setRequestState(RequestState.loading)
                originLicenceList = networking.getErpLicenceList().data ?: emptyList()
                configLicence()
                setRequestState(RequestState.ok)
                showChooseLicenceSheet = true
            }
        }
    }

    /**
     * Entries in list pair with licences by index, so list must not be longer than licences. An
     * entry that was selected before and is still selected keeps its current mod, which preserves
     * uploaded pictures and numbers. Any other entry takes the sheet's model.
     */
    fun refreshLicence(list: List<ErpBranchLicenceModel>) {
        list.forEachIndexed { i, e ->
            this.licences[i].run {
                if (this.isSelected && e.isSelected) {
                } else {
                    mod = e
                }
                isSelected = e.isSelected
            }
        }
    }

    /**
     * The index counts positions in selectedLicences, not licences. The entry is captured before
     * the coroutine starts, so the result is applied to it even if the selection changes during
     * the upload.
     */
    fun selectedUriAt(index: Int, uri: Uri) {
        val e = selectedLicences[index]
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            // The second part is "0" when the licence already has pictures and "1" when it has
            // none.
            val licenceTypeId = e.mod.licenceTypeId.orEmpty()
            val newData = networking.contentRecognitionByLicenceTypeNew(
                licenceTypeId.toRequestBody(),
                (if (e.mod.licencePicUrlList?.isNotEmpty() == true) "0" else "1").toRequestBody()
                , "1".toRequestBody(), uri.toPart("file"),
            )
            newData.data?.let {
                val picUrl = it["picUrl"] as? String
                if (picUrl != null) {
                    // A missing or empty licenseNo keeps the existing number. The picture URL is
                    // appended to the existing list. When data is null, nothing changes and no
                    // toast is shown.
                    val licenseNo = it["licenseNo"] as? String? ?: ""
                    val licence = e.mod
                    e.mod = licence.copy(
                        licenceNo = licenseNo.ifEmpty { e.mod.licenceNo },
                        licencePicUrlList = licence.licencePicUrlList.orEmpty() + picUrl,
                    )
                } else {
                    ToastUtils.showLong("上传失败")
                }
            }
            setRequestState(RequestState.ok)
        }
    }

    /**
     * Every field must be filled, at least one licence must be selected, and every selected
     * licence must report isCompletion.
     */
    val canSubmit
        get() = employee != null
                && customer != null
                && address.isNotEmpty()
                && customerArea != null
                && phone.isNotEmpty()
                && selectedLicences.isNotEmpty()
                && selectedLicences.count { it.mod.isCompletion } == selectedLicences.size

    fun clickSubmit(activity: Activity?) {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            // branchId and adCode are sent as null when no branch or area has been set.
            val params = ErpBranchLicenceParams(
                branchId = branch?.branchId,
                employeeId = employee?.employeeId,
                custId = customer?.custId,
                custName = customer?.custName,
                gspFlag = if (gspEnable) 1 else 0,
                custAddress = address,
                adCode = customerArea?.getInputAdCode(),
                linkPhone = phone,
                licenceList = selectedLicences.map { it.mod }
            )
            val res = networking.branchLicenceBranchCustOpenAccount(params)
            // The loading state is cleared before either outcome. On success, the query page is
            // opened with FLAG_ACTIVITY_CLEAR_TOP and this activity finishes. On failure, the
            // screen stays open and shows the server message.
            setRequestState(RequestState.ok)
            if (res.isSuccess) {
                routeToPage("/activity/OnlineOpenQuery") {
                    withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                activity?.finish()
            } else {
                ToastUtils.showShort(res.toastMsg)
            }
        }
    }
}
