/*
 * Drives a customer approval form. A customer record, either passed in or fetched from the server,
 * is spread into Compose state: address, area, chosen customer type, licence list and branches.
 * getRequestBody builds one SaveLicenceParams from that state, used by saving a draft, the
 * pre-check and the final submission. Address edits are debounced and sent to address recognition,
 * and map picks arriving over RxBus set the address, coordinates and area. Submission runs
 * clickSubmit, then either the authorize alert or realSubmit, which may ask the user through
 * popUpTypeVM and call itself again; checkRx must be called for map events, and onCleared disposes
 * those subscriptions.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.approve

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.ChooseBranchViewModel
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.LicenceUploadViewModel
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.SaveLicenceParams
import com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.CustomerArea
import com.welrevan.wyt.aaakotlin.api.getToastMsg
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toRequestBody
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.components.alert.NDLicenceAuthorizeAlertViewModel
import com.welrevan.wyt.aaakotlin.components.alert.NDNormalAlertViewModel
import com.welrevan.wyt.aaakotlin.data.CustomerLicenceModel
import com.welrevan.wyt.aaakotlin.data.CustomerTypeDZSYModel
import com.welrevan.wyt.aaakotlin.data.LicenceModel
import com.welrevan.wyt.aaakotlin.model.AreaManager
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.ndLog
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.cgi.data.MapSearchPositionResult
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class)
class CustApproveViewModel : BaseViewModel() {
    /**
     * Written only by configCustomer, which stores the value returned by commonInit() on the
     * incoming record.
     */
    var customer by mutableStateOf<CustomerLicenceModel?>(null)
        private set
    var address by mutableStateOf("")
    var customerArea by mutableStateOf<CustomerArea?>(null)
    var customerAiStatus by mutableIntStateOf(0) // 0:无  1:加载中  2:异常
    var chooseBranchVM = ChooseBranchViewModel()
    var licenceListVM = LicenceUploadViewModel()
    val alertVm = NDLicenceAuthorizeAlertViewModel()
    val popUpTypeVM = NDNormalAlertViewModel()
    var chooseCustType by mutableStateOf<CustomerTypeDZSYModel?>(null)
    /**
     * Written only by the map-position event and sent as strings in the request body; they stay
     * null until a positive coordinate arrives.
     */
    private var lat: String? = null
    private var lon: String? = null
    /**
     * Set true by configCustomer when the record already has adCode and fullName, so that the next
     * debounced address emission skips ai() and keeps the stored area. The collector resets it to
     * false after every emission, whether or not ai() ran.
     */
    var initArea = false
    private val dateFormatter = "yyyy-MM-dd"
    
    val compositeDisposable: CompositeDisposable = CompositeDisposable()
    
    /**
     * Recomputed on every read: the customer type's own licences, then those of each selected
     * business range, then each selected product range, in that order. The result is empty when no
     * type is chosen, and duplicates are kept.
     */
    val licenceList get() : List<LicenceModel> {
        return (chooseCustType?.custTypeLicenceList ?: listOf()) +
                (chooseCustType?.selectedBusinessRange?.flatMap { it.licenceTypeList ?: listOf() } ?: listOf()) +
                (chooseCustType?.selectedProductRange?.flatMap { it.licenceTypeList ?: listOf() } ?: listOf())
    }

    init {
        viewModelScope.launch {
            launch {
                // The payload is cast to CustomerLicenceModel? and handed to configCustomer, which
                // ignores null.
                SharedFlowBus.on<Any?>("custApproveChooseCustomer").collect {
                    configCustomer(it as CustomerLicenceModel?)
                }
            }

            launch { // 地址改变时，延迟后触发地址识别
                // snapshotFlow emits whenever the address state changes. With the 1300 ms
                // debounce, only a value left unchanged for 1.3 s reaches the collector, and empty
                // addresses are dropped.
                snapshotFlow { address }
                    .debounce(1300L)
                    .filter { it.isNotEmpty() }
                    .collect {
                        if (!initArea) {
                            ai()
                        }
                        initArea = false
                    }
            }

            launch {
                // OCR only fills an empty address, so typed input is never replaced. Filling it
                // also starts the debounced recognition above.
                licenceListVM.handleOcrAddress = { ocrAddress ->
                    if (address.isEmpty()) {
                        address = ocrAddress
                    }
                }
            }
        }
    }
    
    // 法人证照
    val legalLicence get() = licenceList.find { it.licenceType == "4" }
    // 法人姓名
    val legalNameField get() = legalLicence?.licenceTypeFieldList?.find { it.id == "authname" }
    // 法人手机号
    val legalPhoneField get() = legalLicence?.licenceTypeFieldList?.find { it.id == "telnumber" }
    
    /**
     * Needs a customer, a non-empty address and a chosen type whose licence list, business range
     * and product range all report submittable. With no chosen type it is false.
     */
    val canSubmit get() : Boolean {
        return customer != null && address.isNotEmpty() &&
                chooseCustType?.let {
                    licenceListVM.getCanSubmit() && it.businessRangeCanSubmit && it.productRangeCanSubmit
                } ?: false
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * With null, the draft record is fetched under the loading state. Otherwise the given record
     * is applied immediately.
     */
    fun initWith(cust: CustomerLicenceModel?) {
        if(cust == null){
            viewModelScope.launch {
                setRequestState(RequestState.loading)
                val response = networking.dzsyGetTempRecordInfo_old()
                configCustomer(response.data)
                setRequestState(RequestState.ok)
            }
        }else{
            configCustomer(cust)
        }
    }

    /**
     * A null record changes nothing. The area is set together with initArea before the address, so
     * that the address change it causes does not trigger recognition over the stored area.
     */
    fun configCustomer(one: CustomerLicenceModel?) {
        one?.let {
            if (!one.adCode.isNullOrEmpty() && !one.fullName.isNullOrEmpty()) {
                initArea = true
                customerArea = CustomerArea(adCode = one.adCode ?: "", fullName = one.fullName ?: "")
            } else {
                customerArea = null
            }
            address = one.address ?: ""
            customer = one.commonInit()
            // Takes the first group whose isChoice is non-zero, then the first type inside it with
            // non-zero isChoice. Either one may be null and is passed on as such.
            val nonDealerTypeLicenceGroup = customer?.custTypeLicenceInfoList?.find { it.isChoice != 0 }
            val chooseType = nonDealerTypeLicenceGroup?.custTypeList?.find { it.isChoice != 0 }
            chooseCustomerType(nonDealerTypeLicenceGroup, chooseType)
            chooseBranchVM.commonInit(customer?.branchInfoList)
        }
    }

    /**
     * Each call adds two more subscriptions to compositeDisposable, and onCleared disposes them.
     */
    fun checkRx() {
        compositeDisposable.add(RxBusManager.getInstance()
            .registerEvent(
                MapSearchPositionResult.DataBean.MapSearchPositionListBean::class.java,
                {
                    address = it.address
                    if (it.location != null) {
                        // Only positive values replace the stored coordinates. A latitude of 0,
                        // for example, leaves the previous lat in place.
                        if (it.location!!.latitude > 0) lat = it.location!!.latitude.toString()
                        if (it.location!!.longitude > 0) lon = it.location!!.longitude.toString()
                    }
                }, { it?.printStackTrace() })
        )

        compositeDisposable.add(RxBusManager.getInstance()
            .registerEvent(
                MapSearchPositionResult.DataBean.MapSearchPositionBean::class.java,
                {
                    ndLog("根据省市区获取区域")
                    // The lookup answers through a callback, and a null area from it clears
                    // customerArea.
                    AreaManager.shared.getCustomerAreaForMap(it.province, it.city, it.district) { customerArea -> this.customerArea = customerArea }
                }, { it?.printStackTrace() })
        )
    }

    /**
     * customerAiStatus is 1 while the request runs and returns to 0 when it answers. If data is
     * null, the area is left unchanged. If province, city and county are all empty, the area is
     * cleared and the status becomes 2; a failed area lookup also sets 2.
     */
    fun ai() {
        viewModelScope.launch {
            customerAiStatus = 1
            val response = networking.addressRecognition(address.toRequestBody(), null)
            customerAiStatus = 0
            response.data?.let {
                if (it.province.isNullOrEmpty() && it.city.isNullOrEmpty() && it.county.isNullOrEmpty()) {
                    customerArea = null
                    customerAiStatus = 2
                    return@launch
                }
                AreaManager.shared.getCustomerAreaForMap(it.province ?: "", it.city ?: "", it.county ?: "") { customerArea ->
                    if (customerArea == null) {
                        customerAiStatus = 2
                    }
                    this@CustApproveViewModel.customerArea = customerArea
                }
            }
        }
    }

    /**
     * The chosen group is copied and initialised, and that copy becomes chooseCustType. deep is
     * flagged on the object passed in, not looked up inside the copy. The licence list is then
     * pushed to the upload view model.
     */
    fun chooseCustomerType(one: CustomerTypeDZSYModel?, deep: CustomerTypeDZSYModel? = null) {
        chooseCustType = one?.copy()?.also { it.commonInit() }
        deep?.isSelected = true

        refreshLicense()
    }

    /**
     * licenceListVM.items is not derived automatically, so this must run after any change to the
     * chosen type or its selected ranges.
     */
    fun refreshLicense() {
        licenceListVM.items = licenceList
    }

    /**
     * Saves a draft without any validation. It shows the server message, or the default text when
     * that message is empty.
     */
    fun saveTmp() {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val response = networking.saveTemp(getRequestBody())
            ToastUtils.showShort(response.getToastMsg().ifEmpty { "暂存成功" })
            setRequestState(RequestState.ok)
        }
    }

    /**
     * The legal name and phone checks apply only when at least one branch is selected. The area
     * check always applies, and any failed check shows a toast and stops before the network call.
     */
    fun clickSubmit(activity: Activity?) {
        if(chooseBranchVM.selectedBranchList.isNotEmpty()){
            if(legalNameField?.input.isNullOrEmpty()){
                ToastUtils.showShort("请填写" + legalNameField?.name.let { if(it.isNullOrEmpty()) "法人姓名" else it })
                return
            }
            // A missing field or input counts as length 0. A 10-digit input such as 1380013800 is
            // rejected.
            if((legalPhoneField?.input?.length?: 0) < 11){
                ToastUtils.showShort("请填写正确的" + legalPhoneField?.name.let { if(it.isNullOrEmpty()) "法人电话" else it })
                return
            }
        }

        if(customerArea == null){
            ToastUtils.showShort("未识别到区域，请输入正确的地址")
            return
        }

        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val response = networking.certificationCheck(getRequestBody())
            // The loading state is cleared before the result is handled, so a failure toast
            // appears with loading already off.
            setRequestState(RequestState.ok)
            if(!response.isSuccess()){
                ToastUtils.showShort(response.getToastMsg())
                return@launch
            }
            // With branches selected, the authorize alert is shown with the phone and name.
            // Without branches, submission goes straight to realSubmit with no code and
            // isUpdateAddress 0.
            if (chooseBranchVM.selectedBranchList.isNotEmpty()) {
                alertVm.showAlertWith(legalPhoneField?.input?:"", legalNameField?.input?:"")
            }else {
                realSubmit(activity, null, 0)
            }
        }
    }

    /**
     * When popupType is 1, a dialog asks about the address. Its negative button resubmits with 2
     * and its positive button with 1, keeping the same code each time. Any other successful
     * response routes to the result page with recordId and finishes the activity.
     */
    fun realSubmit(activity: Activity?, code: String?, isUpdateAddress: Int) {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val response = networking.submitCertification(getRequestBody(code, isUpdateAddress))
            if(response.isSuccess()){
                val data = response.data
                if(data?.popupType == 1){
                    popUpTypeVM.show(
                        content = "营业执照地址与客户地址不一致，是否以证照地址为准",
                        negativeTitle = "否",
                        positiveTitle = "是",
                        onNegative = {
                            realSubmit(activity, code, 2)
                        },
                        onPositive = {
                            realSubmit(activity, code, 1)
                        })
                } else {
                    routeToPage("/activity/LicenceNewResult") {
                        withString("recordId", data?.recordId)
                    }
                    activity?.finish()
                }
            }else{
                ToastUtils.showShort(response.getToastMsg())
            }
            setRequestState(RequestState.ok)
        }

    }

    /**
     * Reads the current state at call time. saveTmp and clickSubmit leave code and isUpdateAddress
     * null, and wycCustType comes from the chosen type's deepChooseType.
     */
    private fun getRequestBody(code: String? = null, isUpdateAddress: Int? = null): SaveLicenceParams {
        return SaveLicenceParams(
            custId = customer?.custId,
            custName = customer?.custName,
            custTypeId = chooseCustType?.custTypeId,
            custTypeName = chooseCustType?.custTypeName,
            wycCustType = chooseCustType?.deepChooseType?.custTypeId,

            branchInfoList = chooseBranchVM.selectedBranchList,
            phoneNo = legalPhoneField?.input,
            smsCode = code,

            address = address,
            adCode = customerArea?.getInputAdCode(),
            isUpdateAddress = isUpdateAddress,
            lon = lon,
            lat = lat,
            businessScopeInfoList = chooseCustType?.businessParams,
            productionScopeInfoList = chooseCustType?.productionParams,
            licenceInfoList = licenceListVM.getParamsLicenceList()
        )
    }


}
