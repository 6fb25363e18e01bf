/*
 * Holds the state of the online account-opening form as Compose snapshot state and posts it to the
 * server. Fields are filled from several sources: a customer picked elsewhere arrives through
 * SharedFlowBus, a recognised licence photo supplies name, address and legal name, map picks
 * arrive through RxBus, and a typed address is sent for recognition after a pause to resolve
 * customerArea. The chosen customer type decides which licence items licenceListVM shows, and
 * refreshPicUrl copies a recognised picture into them. checkRx must be called for map events to
 * arrive; those subscriptions are disposed in onCleared.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount

import android.app.Activity
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.LicenceUploadViewModel
import com.welrevan.wyt.aaakotlin.api.getToastMsg
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toPart
import com.welrevan.wyt.aaakotlin.api.toRequestBody
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.CustOpenAccountInfoModel
import com.welrevan.wyt.aaakotlin.data.CustomerType
import com.welrevan.wyt.aaakotlin.model.AreaManager
import com.welrevan.wyt.aaakotlin.model.ConfigStore
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.ndLog
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.cgi.data.MapSearchPositionResult
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class OnlineOpenAccountViewModel : BaseViewModel() {
    var licenceListVM = LicenceUploadViewModel()
    var showImagePreview: Any? by mutableStateOf(null)
    var customer: CustOpenAccountInfoModel? by mutableStateOf(null)
    var phone: String by mutableStateOf("")
    var linkMan: String by mutableStateOf("")
    var customerArea: CustomerArea? by mutableStateOf(null)
    /**
     * Recognition status: 1 while the request runs, 0 once it returns, 2 when no area could be
     * resolved.
     */
    var customerAiStatus by mutableIntStateOf(0)
    var address : String by mutableStateOf("")
    var customerType: CustomerType? by mutableStateOf(null)
        private set
    /**
     * lat and lon are plain fields, not snapshot state; clickNextStep falls back to the customer's
     * own coordinates when they are null.
     */
    var lat: String? = null
    var lon: String? = null
    var submitLoading by mutableStateOf(false)
    var currentStep: OnlineOpenStep by mutableStateOf(OnlineOpenStep.BaseInfo)
    var picUrl: String by mutableStateOf("")

    val canSubmit : Boolean
        get() {
            // A null customer fails the first check, so the form stays blocked until
            // configCustomer or a selection sets one; customerArea is not checked here and is
            // enforced in clickNextStep instead.
            return customer?.custName != null &&
                    customer?.custName?.isNotEmpty() == true
                    && address.isNotEmpty()
                    && customerType != null
                    && phone.isNotEmpty()
                    && linkMan.isNotEmpty()
        }

    // rx
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * The three child coroutines run in viewModelScope until the ViewModel is cleared, so the bus
     * and address collectors live as long as the screen's ViewModel.
     */
    init {
        AreaManager.shared.fetchIfNeed()
        viewModelScope.launch {
            launch {
                ConfigStore.shared.fetchOptionsIfNeed()
            }
            launch {
                SharedFlowBus.on<Any?>("openAccountChooseCustomer").collect {
                    // The payload is cast to CustOpenAccountInfoModel?, so any non-null event of
                    // another type on this key throws inside the collector.
                    configCustomer(it as CustOpenAccountInfoModel?)
                }
            }
            launch {
                // 地址输入停顿后自动识别区域
                snapshotFlow {
                    // Any change to address is seen here, including assignments from
                    // configCustomer, chooseFile and map picks, not only typing; only a non-empty
                    // value left unchanged for 1300 ms reaches ai().
                    address
                }
                    .debounce(1300)
                    .filter { it ->
                        it.isNotEmpty()
                    }
                    .collect {
                        ndLog("snapshotFlow address")
                        ai()
                    }
            }

        }

    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * Each call adds two more subscriptions to compositeDisposable; list events set the address
     * and coordinates, position events resolve the area from province, city and district.
     */
    fun checkRx() {
        compositeDisposable.add(
            RxBusManager.getInstance().registerEvent(
                MapSearchPositionResult.DataBean.MapSearchPositionListBean::class.java,
                { mapSearchPositionListBean ->
                    address = mapSearchPositionListBean.address
                    mapSearchPositionListBean.location?.let { latLonPoint ->
                        if (latLonPoint.latitude > 0) {
                            lat = latLonPoint.latitude.toString()
                        }
                        if (latLonPoint.longitude > 0) {
                            lon = latLonPoint.longitude.toString()
                        }
                    }
                },
                { obj: Throwable? -> obj?.printStackTrace() }
            )
        )
        compositeDisposable.add(
            RxBusManager.getInstance().registerEvent(
                MapSearchPositionResult.DataBean.MapSearchPositionBean::class.java,
                { bean ->
                    ndLog(  "根据省市区获取区域")
                    AreaManager.shared.getCustomerAreaForMap(bean.province, bean.city, bean.district) {
                        customerArea = it
                    }
                },
                { obj: Throwable? -> obj?.printStackTrace() }
            )
        )
    }

    /**
     * Sends the address text without a picture; if the response has no data the area is left as it
     * was and the status ends at 0.
     */
    fun ai() {
        viewModelScope.launch {
            customerAiStatus = 1
            val res = networking.addressRecognition(
                text = address.toRequestBody(),
                pic = null
            )
            customerAiStatus = 0
            res.data?.let {
                // Example: province, city and county all empty clears the area and sets status 2;
                // if only city is present, the empty province and county are passed as empty
                // strings and a null match also sets status 2.
                when (it.province.isNullOrEmpty() && it.city.isNullOrEmpty() &&
                        it.county.isNullOrEmpty()) {
                    true -> {
                        customerArea = null
                        customerAiStatus = 2
                    }
                    false -> {
                        AreaManager.shared.getCustomerAreaForMap(
                            provinceName = it.province ?: "",
                            cityName = it.city ?: "",
                            areaName = it.county ?: ""
                        ) {
                            if (it == null) {
                                customerAiStatus = 2
                            }
                            customerArea = it
                        }
                    }
                }

            }

        }
    }

    /**
     * Uploads the picture as multipart part "file" with type "2" and an empty licence type, then
     * reads companyname, address, legalname and picUrl from the result map, each only when it is a
     * String.
     */
    fun chooseFile(file: Uri) {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val body = file.toPart("file")
            val res = networking.contentRecognitionByLicenceTypeNew(
                licenceTypeId = "".toRequestBody(),
                type = "2".toRequestBody(),
                file = body
            )

            res?.data?.let {
                (it["companyname"] as? String)?.let {
                    // With a null customer the copy is skipped, so the recognised company name is
                    // dropped.
                    customer = customer?.copy(custName = it)

                }
                (it["address"] as? String)?.let {
                    address = it

                    // Called directly as well, so recognition starts without waiting for the
                    // debounced address flow.
                    ai()
                }
                (it["legalname"] as? String)?.let {
                    linkMan = it
                }
                (it["picUrl"] as? String)?.let {
                    picUrl = it
                    refreshPicUrl()
                }
            }
            setRequestState(state = RequestState.ok)
        }

    }

    // 点击客户
    fun configCustomer(cust: CustOpenAccountInfoModel?) {
        // A null selection installs an empty model but leaves phone, address, area and type as
        // they were.
        customer = cust
        if (cust != null) {
            phone = cust.linkPhone ?: ""
            customerArea = CustomerArea(
                provinceName = cust.provinceName ?: "",
                cityName = cust.cityName ?: "",
                areaName = cust.areaName ?: "",
                adCode = cust.adCode ?: ""
            )
            address = cust.address ?: ""

            // When custTypeId gives no type, the name is checked in order: 卫生室 and 卫生所 both map to
            // 卫生室, then 诊所, then 卫生院; a name matching none leaves the type null, which clears the
            // licence items.
            var type: CustomerType? = CustomerType.buildWith(value = cust.custTypeId)
            if (type == null) {
                if (cust.custName?.contains("卫生室") == true) {
                    type = CustomerType.卫生室
                } else if (cust.custName?.contains("卫生所") == true) {
                    type = CustomerType.卫生室
                } else  if (cust.custName?.contains("诊所") == true) {
                    type = CustomerType.诊所
                } else  if (cust.custName?.contains("卫生院") == true) {
                    type = CustomerType.卫生院
                }
            }
            chooseCustomerType(type)
        } else {
            customer = CustOpenAccountInfoModel()
        }

    }

    // 选择客户类型
    fun chooseCustomerType(customerType: CustomerType?) {
        this.customerType = customerType
        customerType?.let { customerType ->
            viewModelScope.launch {
                // Options are matched by custTypeId equal to the type's no; the match is copied
                // and initialised, and its licences replace the current items only when non-empty,
                // otherwise the previous items stay.
                val options = ConfigStore.shared.fetchOptionsIfNeed()
                val res = options.firstOrNull {
                    it.custTypeId == customerType.no
                }
                res?.copy()?.apply {
                    this.commonInit()
                    val licences = this.licenceList
                    if (!licences.isNullOrEmpty()) {
                        licenceListVM.items = this.licenceList ?: emptyList()
                        refreshPicUrl()
                    }
                }

            }
        } ?: {
            // The lambda is built and invoked immediately, so a null type empties the licence
            // list.
            licenceListVM.items = emptyList()
        }.invoke()


    }

    fun refreshPicUrl() {
        // An empty picUrl leaves the items untouched.
        if (picUrl.length > 0) {
            licenceListVM
                .items
                .map {
                    // Every item gets the picture, but only the first also gets it as input: with
                    // three items, all three get pictureFiled and only item one gets input.
                    it.copy().apply { pictureFiled = picUrl }
                }.apply {
                    firstOrNull()?.apply {
                        this.pictureFiled = picUrl
                        this.input = picUrl
                    }
                }
                .let {
                    licenceListVM.items = it
                }
        }
    }

    fun clickNextStep(activity: Activity?) {
        // The area check runs before any request, so an address that was never resolved stops here
        // even if canSubmit is true.
        if (customerArea == null) {
            ToastUtils.showShort("未识别到区域，请输入正确的地址")
            return
        }
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val licences = licenceListVM.getParamsLicenceList()
            // The licence parameters are serialised as a JSON array string and sent as one form
            // part.
            val jsonString = Moshi
                .Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(List::class.java)
                .toJson(licences)
            val res = networking.custOpenAccount(
                custName = customer?.custName?.toRequestBody(),
                linkMan = linkMan.toRequestBody(),
                linkPhone = phone.toRequestBody(),
                adCode = customerArea?.getInputAdCode()?.toRequestBody(),
                address = address?.toRequestBody(),
                custTypeId = customerType?.no?.toRequestBody(),
                lat = (lat ?: customer?.lat)?.toRequestBody(),
                lon = (lon ?: customer?.lon)?.toRequestBody(),
                licenceList = jsonString.toRequestBody()
            )
            setRequestState(RequestState.ok)
            if (res.isSuccess()) {
                // On success the server's custErpId is passed as erpCustId together with
                // custApplyId, and the current activity is finished.
                routeToPage("/activity/OnlineOpenResult") {
                    withString("erpCustId", res.data?.get("custErpId"))
                    withString("custApplyId", res.data?.get("custApplyId"))
                }
                activity?.finish()
            } else {
                ToastUtils.showShort(res.getToastMsg())
            }

        }
    }
}
