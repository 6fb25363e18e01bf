/*
 * Holds the form state for creating or editing a transfer station address and sends it to the
 * server. Compose reads the mutable-state fields, and init(dec) fills them from a passed model,
 * switching to Edit when that model has an id. Event-bus subscriptions registered at construction
 * fill the address and area from map picks, and ai() fills fields from text or picture
 * recognition. clickSave and clickDelete each run one request in viewModelScope with isRequesting
 * set around it, broadcast events on success, then finish the activity; onCleared disposes the
 * subscriptions.
 */
package com.welrevan.wyt.aaakotlin.pages.transport

import android.app.Activity
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.CustomerArea
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toPart
import com.welrevan.wyt.aaakotlin.api.toRequestBody
import com.welrevan.wyt.aaakotlin.data.TransferAddressDeleteEvent
import com.welrevan.wyt.aaakotlin.data.TransferAddressModel
import com.welrevan.wyt.aaakotlin.model.AreaManager
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.ndLog
import com.welrevan.wyt.cgi.data.MapSearchPositionResult
import com.welrevan.wyt.utils.Utils
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch

class UpdateTransportViewModel(val jsonString: String? = null) : ViewModel() {
    enum class PageType {
        Create,
        Edit,
    }

    /**
     * Stays Create unless init receives a model whose transferStationId is non-null.
     */
    var pageType by mutableStateOf(PageType.Create)

    /**
     * The model given to init; its transferStationId decides whether save inserts or updates and
     * which record delete removes. It stays null on a fresh Create page.
     */
    private var updateTransportViewModel: TransferAddressModel? = null

    // 通用数据
    var isRequesting by mutableStateOf(false)
    var name: String by mutableStateOf("")
    var phone: String by mutableStateOf("")
    var customerArea: CustomerArea? by mutableStateOf(null)
    var address: String by mutableStateOf("")
    var isDefault by mutableStateOf(false)

    // 姓名非空、手机号11位且已选择区域时才能提交
    val canSubmit: Boolean
        get() = name.isNotBlank() && phone.length == 11 && customerArea != null

    /**
     * Collects both RxBus subscriptions so onCleared can dispose them together.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        // A picked map list entry only replaces the detail address and leaves the area as it is.
        compositeDisposable.add(
                        RxBusManager.getInstance().registerEvent(
                            MapSearchPositionResult.DataBean.MapSearchPositionListBean::class.java,
                            {
                                address = it.name
                            },
                            { it?.printStackTrace() }
                        ))
        // A picked map position is resolved from province, city and district to a CustomerArea
        // through a callback, which overwrites any area chosen earlier.
        compositeDisposable.add(
            RxBusManager.getInstance().registerEvent(
                MapSearchPositionResult.DataBean.MapSearchPositionBean::class.java,
                {
                    ndLog("根据省市区获取区域")
                    AreaManager.shared.getCustomerAreaForMap(it.province, it.city, it.district) {
                        customerArea = it
                    }
                },
                { it?.printStackTrace() }
            ))
        // Called at construction so area data can be in place before map picks or recognition look
        // areas up.
        AreaManager.shared.fetchIfNeed()
    }

    /**
     * A null argument leaves every field at its default, so the page stays in Create mode.
     */
    fun init(dec: TransferAddressModel?) {
        dec?.let {
            updateTransportViewModel = it
            if (it.transferStationId != null) {
                pageType = PageType.Edit
            }
            // 初始化导航传参的数据
            name = it.linkMan ?: ""
            phone = it.linkPhone ?: ""
            address = it.address ?: ""
            // The area is only rebuilt when adCode is present; missing names become empty strings,
            // so a null districtName gives areaName "".
            if (!it.adCode.isNullOrEmpty()) {
                customerArea =
                    CustomerArea(
                        provinceName = it.provinceName ?: "",
                        cityName = it.cityName ?: "",
                        areaName = it.districtName ?: "",
                        adCode = it.adCode
                    )
            }

            // 默认地址按钮
            isDefault = it.isChoose()
        }
    }

    var keyword by mutableStateOf("")
    var pic by mutableStateOf<Uri?>(null)
        private set

    /**
     * Clearing keyword means a picture request carries no text.
     */
    fun aiPic(pic: Uri) {
        this.pic = pic
        keyword = ""
        ai()
    }

    fun ai() {
        viewModelScope.launch {
            isRequesting = true
            // Only one input is sent: with a picture set, the keyword is dropped; without one, the
            // keyword body is sent and the file part is null.
            val keywordOrPic = if (pic == null) keyword.toRequestBody() else null
            val fileOrPic = pic?.toPart("pic")
            // pic is reset before the request so the next ai() call falls back to keyword unless a
            // new picture is set.
            pic = null
            val result = networking.addressRecognition(keywordOrPic, fileOrPic).data
            // Only non-empty recognized values overwrite fields, so a partial result keeps what
            // the user typed. The area lookup needs both province and city, while county may be
            // empty.
            result?.also {
                // 省市区
                if (!it.province.isNullOrEmpty() && !it.city.isNullOrEmpty()) {
                    AreaManager.shared.getCustomerAreaForMap(
                        it.province ?: "",
                        it.city ?: "",
                        it.county ?: ""
                    ) { com ->
                        customerArea = com
                    }
                }
                // 姓名
                if (!it.person.isNullOrEmpty()) {
                    name = it.person
                }
                // 手机号
                if (!it.phonenum.isNullOrEmpty()) {
                    phone = it.phonenum
                }
                // 详细地址
                if (!it.detail.isNullOrEmpty()) {
                    address = it.detail
                }
            }
            // Runs whether or not recognition returned data.
            Utils.clearClipboard()
            isRequesting = false
        }
    }

    fun clickDelete(context: Activity?) {
        viewModelScope.launch {
            isRequesting = true
            val result = networking.deleteTransferStationById(updateTransportViewModel?.transferStationId)
            isRequesting = false
            // On failure the page stays open and no events are sent.
            if (!result.isSuccess()) {
                return@launch
            }
            // 发送删除通知
            RxBusManager.getInstance().post(
                TransferAddressDeleteEvent(
                    transferStationId = updateTransportViewModel?.transferStationId
                )
            )
            // 发送删除通知
            SharedFlowBus.with<Any?>("deleteTransferAddress").emit(Unit)
            updateTransportViewModel?.also {
                SharedFlowBus.with<Any?>("deleteTransferAddressModel").tryEmit(it)
            }
            context?.finish()
        }
    }

    fun clickSave(context: Activity?) {
        viewModelScope.launch {
            isRequesting = true
            // A null id makes this an insert; isDefault is sent as "1" or "0".
            val result = networking.insertOrUpdateTransferStation(
                updateTransportViewModel?.transferStationId,
                name,
                phone,
                customerArea?.getInputAdCode(),
                address,
                if (isDefault) "1" else "0"
            )
            isRequesting = false
            if (!result.isSuccess()) {
                return@launch
            }
            // 发送删除通知
            SharedFlowBus.with<Any?>("deleteTransferAddress").emit(Unit)
            // 新增成功后选中新地址
            if (updateTransportViewModel?.transferStationId == null) {
                result.data?.transferStationVo?.let { transfer ->
                    SharedFlowBus.with<Any?>("chooseTransferAddressModel").tryEmit(transfer)
                    RxBusManager.getInstance().post(transfer)
                }
            }
            context?.finish()
        }
    }

    /**
     * Disposes the bus subscriptions so they stop writing to this ViewModel's state.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
