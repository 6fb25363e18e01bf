/*
 * Holds the Compose-observed form state for opening a customer account online and submits it.
 * configCustomer fills phone, area, address and type from a loaded customer, and guesses the type
 * from the name when none is stored. chooseCustomerType moves currentStep between the base-info
 * and file-upload steps. canSubmit gates the form, and clickNextStep posts every field plus the
 * licence payload and files as a multipart request, then opens the result screen.
 * configLicenceListVM has to run before configCustomer, because a guessed type is written into
 * that shared licence list model.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.activity.custApprove.LicenceListViewModel
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toRequestBody
import com.welrevan.wyt.aaakotlin.data.CustomerType
import com.welrevan.wyt.aaakotlin.data.CustomerTypeFactory
import com.welrevan.wyt.aaakotlin.data.OnlineOpenCustInfoModel
import com.welrevan.wyt.aaakotlin.model.AreaManager
import com.welrevan.wyt.aaakotlin.model.CustLicenceOptionStore
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class OnlineOpenAccountViewModel: ViewModel() {

    /**
     * Set only through configCustomer; a null customer is stored but leaves the other fields
     * untouched.
     */
    var customer: OnlineOpenCustInfoModel? by mutableStateOf(null)
        private set

    var phone: String by mutableStateOf("")

    var customerArea: CustomerArea? by mutableStateOf(null)
    var address: String by mutableStateOf("")

    /**
     * Plain fields, not Compose state, so changing them does not recompose; when null, the submit
     * falls back to the customer's own coordinates.
     */
    var lon: String? = null
    var lat: String? = null

    var customerType: CustomerType? by mutableStateOf(null)
        private set
    val allCustomerType = CustomerTypeFactory.allCustomerType()

    var submitLoading: Boolean by mutableStateOf(false)

    var currentStep: OnlineOpenStep by mutableStateOf(OnlineOpenStep.BaseInfo)

    private lateinit var licenceListVM: LicenceListViewModel

    var showImagePreview: Any? by mutableStateOf(null)

    /**
     * Licence options load in the view model scope, so that load is cancelled with the model; area
     * data is requested directly.
     */
    init {
        viewModelScope.launch {
            CustLicenceOptionStore.shared.fetchOptionsIfNeed()
        }
        AreaManager.shared.fetchIfNeed()
    }

    /**
     * Position of the chosen type in allCustomerType, matched by no. It is 0 when nothing is
     * chosen, so the picker starts at the first entry, and -1 when the chosen no is not in the
     * list.
     */
    fun getCustomerTypeChooseIndex(): Int {
        if (customerType == null) {
            return 0
        }
        var index = 0
        for (type in allCustomerType) {
            if (type.no == customerType?.no) {
                return index
            }
            index++
        }
        return -1
    }

    /**
     * True while custTypeId is null or empty, and also when customer itself is null.
     */
    val canEditCustomerInfo: Boolean
        get() = customer?.custTypeId.orEmpty().isEmpty()

    /**
     * All five must hold: a customer, a phone, an area with non-empty display text, an address and
     * a type.
     */
    val canSubmit: Boolean
        get() {
            if (customer != null && phone.isNotEmpty() && !customerArea?.getShowText().isNullOrEmpty() && address.isNotEmpty() && customerType != null) {
                return true
            }
            return false
        }

    fun configLicenceListVM(licenceListVM: LicenceListViewModel) {
        this.licenceListVM = licenceListVM
    }

    fun configCustomer(customer: OnlineOpenCustInfoModel?) {
        this.customer = customer
        if (customer == null) return
        phone = customer.linkPhone.orEmpty()
        customerArea = CustomerArea(
            provinceName = customer.provinceName.orEmpty(),
            cityName = customer.cityName.orEmpty(),
            areaName = customer.areaName.orEmpty(),
            areaCode = customer.adCode.orEmpty()
        )
        address = customer.address.orEmpty()

        // A stored type id wins; the name guess below runs only when buildWith returns null.
        var type = CustomerType.buildWith(customer.custTypeId)
        // No type set yet: guess it from the customer name
        if (type == null) {
            // Checks run in order and the first match wins, so a name matching several substrings
            // takes the earliest; the first two substrings map to the same type.
            type = when {
                customer.custName?.contains("卫生室") == true -> CustomerType.卫生室
                customer.custName?.contains("卫生所") == true -> CustomerType.卫生室
                customer.custName?.contains("诊所") == true -> CustomerType.诊所
                customer.custName?.contains("卫生院") == true -> CustomerType.卫生院
                else -> null
            }
            // Only a guessed type is pushed into licenceListVM; reading the lateinit field throws
            // if configLicenceListVM was not called first.
            type?.let {
                licenceListVM.changeCustomerType(it)
            }
        }
        // Also sets currentStep: a resolved type jumps to file upload, while null stays on base
        // info.
        chooseCustomerType(type)
    }

    fun chooseCustomerType(customerType: CustomerType?) {
        this.customerType = customerType
        currentStep = if (this.customerType == null) OnlineOpenStep.BaseInfo else OnlineOpenStep.UploadFile
    }

    fun clickNextStep(licenceListParams: String?, parts: List<MultipartBody.Part>?, after: () -> Unit) {
        // Only the length is checked here; for example, a 13-character phone is rejected with a
        // toast before any request, and emptiness is left to canSubmit.
        if (phone.length > 12) {
            ToastUtils.showLong("请输入的正确电话号码")
            return
        }
        viewModelScope.launch {
            submitLoading = true
            // Each nullable field is sent only when present, and lon and lat set on this model
            // take precedence over the customer's.
            val resp = networking.custOpenAccount(
                customerName = customer?.custName?.toRequestBody(),
                linkPhone = phone.toRequestBody(),
                areaCode = customerArea?.adCode?.toRequestBody(),
                address = address.toRequestBody(),
                custTypeId = customerType?.no?.toRequestBody(),
                lon = (lon ?: customer?.lon)?.toRequestBody(),
                lat = (lat ?: customer?.lat)?.toRequestBody(),
                certContent = licenceListParams?.toRequestBody(),
                parts = parts,
            )
            submitLoading = false
            // On success the result screen opens before after() runs; on failure the server
            // message is shown and the step stays as it is.
            if (resp.isSuccess()) {
                ARouter.getInstance().build("/activity/OnlineOpenResult").navigation()
                after()
            } else {
                ToastUtils.showShort(resp.msg)
            }
        }
    }
}
