/*
 * Holds Compose-observable form state for editing one customer's address, area, type and contacts,
 * and submits the edit. initWith seeds the fields from a customer, and checkRx subscribes to bus
 * events from a map picker that set the address or the area. Every non-empty address change,
 * debounced by 300 ms, runs ai(). ai() sends the address to a recognition endpoint and resolves
 * the returned province, city and county to a CustomerArea through AreaManager. clickSure submits
 * only once an area exists, writes the values back onto the customer, broadcasts it on
 * SharedFlowBus and finishes the activity.
 */
package com.welrevan.wyt.aaakotlin.pages.customer.modifier

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.CustomerArea
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toRequestBody
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.data.CustomerType
import com.welrevan.wyt.aaakotlin.model.AreaManager
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.ndLog
import com.welrevan.wyt.cgi.data.MapSearchPositionResult
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class ModifierCustomerInfoViewModel : BaseViewModel() {
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    var cust: CustomerModel? by mutableStateOf(null)
    var address: String by mutableStateOf("")
    /**
     * Set to 1 while the recognition request runs and 0 once it returns. It becomes 2 when no area
     * could be resolved and stays 0 when one was found.
     */
    var customerAiStatus by mutableIntStateOf(0)
    var customerArea: CustomerArea? by mutableStateOf(null)
    var customerType: CustomerType? by mutableStateOf(null)
    var linkMain: String by mutableStateOf("")
    var linkPhone: String by mutableStateOf("")

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    init {
        if (address.isNotEmpty()) {
            ai()
        }

        viewModelScope.launch {
            // snapshotFlow re-emits whenever address changes, and debounce(300) waits for a 300 ms
            // pause. Typing "abc" quickly therefore calls ai() once with "abc", and the filter
            // drops cleared input.
            snapshotFlow<String> {
                address
            }.debounce(300).filter { it.isNotEmpty() }.collect {
                ai()
            }
        }
    }

    /**
     * Assigning address here feeds the flow in init, so a stored address is recognized about 300
     * ms later. customerArea is not seeded here; it only comes from recognition or the map picker.
     */
    fun initWith(cust: CustomerModel?) {
        this.cust = cust
        this.address = cust?.address ?: ""
        this.linkMain = cust?.linkMan ?: ""
        this.linkPhone = cust?.linkPhone ?: ""
        this.customerType = CustomerType.buildWith(cust?.custTypeId)
    }

    /**
     * Each call adds two more subscriptions, and onCleared disposes them all together. A picked
     * list position only sets address, which reaches ai() through the debounced flow. A position
     * bean resolves the area directly from its province, city and district.
     */
    fun checkRx() {
        compositeDisposable.add(
            RxBusManager.getInstance().registerEvent(
                MapSearchPositionResult.DataBean.MapSearchPositionListBean::class.java,
                { mapSearchPositionListBean ->
                    address = mapSearchPositionListBean.address
                },
                { throwable ->
                    throwable?.printStackTrace()
                }
            )
        )
        compositeDisposable.add(
            RxBusManager.getInstance().registerEvent(
                MapSearchPositionResult.DataBean.MapSearchPositionBean::class.java,
                { t ->
                    ndLog("根据省市区获取区域")
                    AreaManager.shared.getCustomerAreaForMap(t.province, t.city, t.district) {
                        customerArea = it
                    }
                },
                { throwable ->
                    throwable?.printStackTrace()
                }
            )
        )
    }

    /**
     * 识别客户地址所属区域
     */
    fun ai() {
        viewModelScope.launch {
            customerAiStatus = 1
            // If data is null, nothing below runs, so the previous area is kept and the status
            // stays 0.
            val response = networking.addressRecognition(address.toRequestBody(), null).data
            customerAiStatus = 0
            if (response != null) {
                // When all three parts are blank, the old area is cleared so a stale area cannot
                // be submitted.
                if (response.province.isNullOrEmpty() && response.city.isNullOrEmpty() && response.county.isNullOrEmpty()) {
                    customerArea = null
                    customerAiStatus = 2
                } else {
                    // Missing parts are passed as empty strings. A null result from AreaManager
                    // clears the area and marks the status 2.
                    AreaManager.shared.getCustomerAreaForMap(response.province ?: "", response.city ?: "", response.county ?: "") {
                        if (it == null) {
                            customerAiStatus = 2
                        }
                        customerArea = it
                    }
                }
            }
        }
    }

    fun clickSure(activity: ModifierCustomerInfoActivity) {
        // This guard stops the update from being sent without an ad code.
        if (customerArea == null) {
            ToastUtils.showShort("未识别到区域，请输入正确的地址")
            return
        }
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val response = networking.updateCustInfo(
                cust?.localCustId,
                address,
                customerArea?.getInputAdCode(),
                customerType?.no,
                linkMain,
                linkPhone
            )
            // Loading ends before the result is checked, so a failed response also clears it and
            // then does nothing more.
            setRequestState(RequestState.ok)
            if (response.isSuccess()) {
                // The edited values are copied onto the shared customer object before it is
                // emitted, so listeners on "/activity/ModifierCustomerInfo" receive the updated
                // fields.
                cust?.run {
                    this.address = this@ModifierCustomerInfoViewModel.address
                    this.adCode = customerArea?.getInputAdCode()
                    this.custType = customerType?.no
                    this.linkMan = linkMain
                    this.linkPhone = this@ModifierCustomerInfoViewModel.linkPhone
                }
                SharedFlowBus.with<Any?>("/activity/ModifierCustomerInfo").emit(cust)
                activity.finish()
            }
        }
    }
}
