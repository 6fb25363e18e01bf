/*
 * Backs an order-submission screen: config seeds Compose state from an OrderNextResult and an
 * Activity, and later changes to invoice or pay-amount type reload the accompanying-document list,
 * with a pay-amount change also recalculating the order through refresh. submitOrder checks
 * transfer, prepayment and insurance rules locally, then sends LastCartParam. On success it routes
 * to a result page or hands off to offlinePay for QR-code, share or split payment. On a business
 * failure it branches on popupType to show alerts, some of which resubmit with different flags.
 * Most calls depend on config having run first, because model and activity start null and
 * loadKpTypeList does nothing without a model.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.getToastMsg
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.components.alert.NDNormalAlertViewModel
import com.welrevan.wyt.aaakotlin.data.BranchQualificationTypeModel
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.data.InvoiceTypeModel
import com.welrevan.wyt.aaakotlin.data.KPTypeList
import com.welrevan.wyt.aaakotlin.data.OrderNextResult
import com.welrevan.wyt.aaakotlin.data.OrderSubmitResult
import com.welrevan.wyt.aaakotlin.data.PayAmountType
import com.welrevan.wyt.aaakotlin.data.PayType
import com.welrevan.wyt.aaakotlin.data.ShareObject
import com.welrevan.wyt.aaakotlin.data.TransferAddressModel
import com.welrevan.wyt.aaakotlin.data.request.LastCartParam
import com.welrevan.wyt.aaakotlin.data.request.NextCartParams
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.cgi.data.MerchandiseSearchResult
import com.welrevan.wyt.utils.shareObject
import kotlinx.coroutines.launch
import com.welrevan.wyt.aaakotlin.pages.cart.submit.updateTransferStationOpenStatus as updateTransferStationOpenStatusTask

class SubmitOrderViewModel: BaseViewModel() {
    /**
     * True only while config runs. loadKpTypeList returns early while it is set, so config can
     * assign many fields and then trigger a single load at its end.
     */
    private var isInitializing = false
    /**
     * Set by config and used only to finish the screen after routing or a failed QR request.
     * Before config it is null, so those finish calls are skipped by the safe call.
     */
    private var activity: Activity? = null
    var model: OrderNextResult? by mutableStateOf(null)
    /**
     * Backing field for invoice. config writes it directly so the setter's reload does not fire
     * during setup.
     */
    private var _invoice: InvoiceTypeModel by mutableStateOf(InvoiceTypeModel())
    var currentQualification: BranchQualificationTypeModel by mutableStateOf(BranchQualificationTypeModel())
    var kpType: KPTypeList by mutableStateOf(KPTypeList())
    var kpTypeList: List<KPTypeList> by mutableStateOf(listOf())
    /**
     * Filled only by the ShareToCust branch of offlinePay and forwarded as a parcelable by
     * goToOrderList. It stays null for other payment types.
     */
    var platformSignObject: ShareObject? = null
    var isShareOut = false
        internal set
    var userOpenTransfer: Boolean by mutableStateOf(false)
    var userChooseTransferModel: TransferAddressModel? by mutableStateOf(null)
    /**
     * Backing field for payAmountType. It holds 订单金额 until config replaces it with
     * PayAmountType.build of the model's default prepayment type.
     */
    private var _payAmountType: PayAmountType by mutableStateOf(PayAmountType.订单金额)
    /**
     * Written by config, choosePay, which applies the on-account and 底价开票 rules,
     * setPayTypeDirectly, which skips them, handleOnAccountConfirm, and refresh, which may reset
     * it to null.
     */
    var payType: PayType? by mutableStateOf(null)
        private set
    var payList: List<PayType> by mutableStateOf(listOf())

    var note: String by mutableStateOf("")

    val alertVM = NDNormalAlertViewModel()

    var showCustSXAlert: Boolean by mutableStateOf(false)
    var showOnAccountAlert: Boolean by mutableStateOf(false)
    var modifierCustomer: CustomerModel? by mutableStateOf(null)

    var deliveryInsuranceAmount: String by mutableStateOf("")
    var showDeliveryInsuranceDialog: Boolean by mutableStateOf(false)

    // 收货人
    var lastReceiveMan: CustomerModel? by mutableStateOf(null)
    var showEditReceiverDialog by mutableStateOf(false)
    var showKpTypeDialog by mutableStateOf(false)

    var deliverTips: MerchandiseSearchResult.DeliverTips? by mutableStateOf(null)
        private set

    /**
     * Its string form is turned into a PayType for the online leg of a split YEZF payment in
     * submitOrder. It starts at 1.
     */
    var chooseTeamOnlineMethod: Int by mutableStateOf(1)

    init {
        // The four subscriptions start together as children of one coroutine, so none waits for
        // another to finish.
        viewModelScope.launch {
            launch {
                ChooseTransferAddressSubscription(this@SubmitOrderViewModel)()
            }
            launch {
                DeleteTransferAddressSubscription(this@SubmitOrderViewModel)()
            }
            launch {
                ModifierCustomerSubscription(this@SubmitOrderViewModel)()
            }
            launch {
                CustomerSubmitSuccessSubscription(this@SubmitOrderViewModel)()
            }
        }
    }

    var invoice: InvoiceTypeModel
        get() = _invoice
        set(newValue) {
            // A reload happens only when invoiceType changes. Assigning a model with the same
            // invoiceType but other field values just stores it without a network call.
            if (_invoice.invoiceType != newValue.invoiceType) {
                _invoice = newValue
                loadKpTypeList() // 刷新同行单列表
            } else {
                _invoice = newValue
            }
        }

    var payAmountType: PayAmountType
        get() = _payAmountType
        set(newValue) {
            // Assigning the current value does nothing. A different value launches loadKpTypeList
            // and refresh as separate coroutines, so their completion order is not fixed.
            if (_payAmountType != newValue) {
                _payAmountType = newValue
                loadKpTypeList()
                refresh()
            }
        }

    fun config(model: OrderNextResult?, activity: Activity) {
        isInitializing = true
        
        this.activity = activity
        this.model = model
        userChooseTransferModel = model?.defaultTransferStation
        // Only a status of exactly 1 opens transfer. Null or any other value leaves it closed.
        userOpenTransfer = model?.transferStationOpenStatus == 1
        // These assignments go to the backing fields, so neither setter's reload runs here.
        _payAmountType = PayAmountType.build(model?.defaultPrePaymentType)
        _invoice = model?.invoiceTypeList?.firstOrNull { it.choice } ?: InvoiceTypeModel()
        payType = PayType.buildWith(model?.defaultPayWay)
        currentQualification = model?.branchQualificationTypeList?.firstOrNull { it.choice } ?: BranchQualificationTypeModel()
        // Must run after model is assigned, because configPayList reads payWay and the payment
        // amounts from model.
        configPayList()

        modifierCustomer = model?.addressList?.firstOrNull()

        deliverTips = model?.deliverTips

        // 初始化保险金额，默认为保费最小值
        if (model?.deliveryInsuranceStatus != null && model.deliveryInsuranceStatus.status != 0) {
            deliveryInsuranceAmount = model.deliveryInsuranceStatus.minPremiumAmount ?: ""
        }
        
        // The flag is cleared before the call below, otherwise loadKpTypeList would return at
        // once.
        isInitializing = false

        // 配置完成后加载同行单列表
        loadKpTypeList()
    }

    /**
     * 加载随货同行单列表
     */
    private fun loadKpTypeList() {
        // Skips loading during config and before any model exists, so setter-triggered calls made
        // earlier are dropped.
        if (isInitializing || model == null) return

        viewModelScope.launch {
            try {
                // The request reads the current payAmountType and invoice through their getters,
                // so it reflects whatever the setters just stored.
                val response = networking.getKpTypeList(
                    payAmountType.value,
                    invoice.invoiceType,
                    model?.cust?.custId,
                    model?.branchId
                )

                if (response.isSuccess() && response.data != null) {
                    kpTypeList = response.data

                    // 1.接收后台判断结果
                    var choose = kpTypeList.find { it.kpTypeChoose == "1" }

                    // 2.判断后台未进行判断，前台设定默认值
                    if (choose == null) {
                        choose = kpTypeList.firstOrNull()
                    }
                    if (choose != null) {
                        kpType = choose
                    }
                } else {
                    ToastUtils.showLong(response.getToastMsg())
                }
            } catch (e: Exception) {
                ToastUtils.showLong("加载随货同行单列表失败")
            }
        }
    }

    fun choosePay(pay: PayType) {
        // When an on-account popup status exists and its popupType is anything but 0, including
        // null, the alert is shown instead of selecting the pay type. handleOnAccountConfirm
        // selects it after the server call.
        if (pay == PayType.GuaZhang && model?.onAccountPayPopupStatus?.popupType != 0 && model?.onAccountPayPopupStatus != null) {
            showOnAccountAlert = true
        } else if (model?.hasDiJiaKp == true) {
            if (pay != PayType.Offline && pay != PayType.GuaZhang) {
                ToastUtils.showLong(
                    "底价开票仅支持线下结算" + if (payList.contains(PayType.GuaZhang)) "、挂账结算" else ""
                )
            } else {
                this.payType = pay
            }
        } else {
            this.payType = pay
        }
    }

    fun handleOnAccountConfirm() {
        // Without a popup status there is nothing to send, so the method returns without a
        // request.
        val params = model?.onAccountPayPopupStatus ?: return

        viewModelScope.launch {
            requestState = RequestState.loading

            val response = networking.onAccountPayAfterSettle(params)

            if (response.isSuccess()) {
                payType = PayType.GuaZhang
                showOnAccountAlert = false
            } else {
                ToastUtils.showLong(response.getToastMsg())
            }

            requestState = RequestState.ok
        }
    }

    /**
     * Skips every rule in choosePay, so the caller is responsible for the choice being allowed.
     */
    fun setPayTypeDirectly(pay: PayType) {
        payType = pay
    }

    /**
     * Recalculates the order from the current choices and replaces model with the server's result.
     */
    fun refresh() {
        viewModelScope.launch {
            requestState = RequestState.loading
            val params = NextCartParams(
                model?.branchId,
                model?.cartIds,
                model?.cust?.custId,
                model?.supplierInvoices,
                model?.totalPrice,
                0,
                payAmountType.value,
                currentQualification.branchQualificationType,
                invoice.invoiceType,
                // 保险操作
                if (model?.deliveryInsuranceStatus != null) {
                    // The insurance argument is "0" when there is no insurance status or its
                    // status is 0. Otherwise it is the current amount string as typed, which may
                    // be empty.
                    if (model?.deliveryInsuranceStatus?.status == 0) "0" else deliveryInsuranceAmount
                } else {
                    "0"
                }
            )
            val response = networking.mobileNextCart(params)
            // A response without data leaves the old model, pay list and tips untouched.
            response.data?.let { data ->
                model = data
                configPayList()
                // YEZF is cleared when supplierPayAmount is missing, unparsable or zero. For
                // example, "0.00" parses to 0.0, so payType becomes null and must be chosen again.
                if (payType == PayType.YEZF) {
                    if (model?.supplierPayAmount?.toDoubleOrNull() ?: 0.0 == 0.0) {
                        payType = null
                    }
                }
                // 更新收货人提示信息
                deliverTips = data.deliverTips
            }
            requestState = RequestState.ok
        }
    }

    /**
     * Rebuilds payList from the comma-separated payWay keys, dropping keys that PayType.buildWith
     * maps to null. A null model gives an empty list.
     */
    fun configPayList() {
        val payWay = model?.payWay
        payList = model?.let {
            payWay?.split(",")?.mapNotNull { key ->
                PayType.buildWith(key)
            } ?: listOf()
        } ?: listOf()

        val supplierPayAmount = model?.supplierPayAmount?.toDoubleOrNull() ?: 0.0
        val onlinePayAmount = model?.onlinePayAmount?.toDoubleOrNull() ?: 0.0
        // YEZF is moved to the front only when both amounts are positive. For example, supplier
        // "30" and online "70" put YEZF first; otherwise the server's order is kept.
        if (payList.contains(PayType.YEZF) && supplierPayAmount > 0 && onlinePayAmount > 0) {
            val mutablePayList = payList.toMutableList()
            mutablePayList.remove(PayType.YEZF)
            mutablePayList.add(0, PayType.YEZF)

            payList = mutablePayList.toList()
        }
    }

    /**
     * The defaults 0 and 1 apply to a first attempt. The popup branches below resubmit with
     * isCheck 2, and popup 3 also passes 1 for isConvertPersonalSettlement.
     */
    fun submitOrder(isConvertPersonalSettlement: Int = 0, isCheck: Int = 1) {
        if (userOpenTransfer && userChooseTransferModel == null) {
            ToastUtils.showLong("请填写转运地址")
            return
        }

        // Prepayment is refused for GuaZhang and DaoFu before any request is sent.
        if (payAmountType == PayAmountType.预付金额) {
            if (this.payType == PayType.GuaZhang) {
                ToastUtils.showLong("挂帐结算不支持预付金额")
                return
            } else if (this.payType == PayType.DaoFu) {
                ToastUtils.showLong("货到付款不支持预付金额")
                return
            }
        }

        val deliveryInsuranceStatus = model?.deliveryInsuranceStatus
        // A minimum premium is enforced only for status 2. An empty or unparsable amount counts as
        // 0.0, so with a minimum of 5.00, an entry of "3" or "" stops with the toast.
        if (deliveryInsuranceStatus?.status == 2) {
            val minPremiumAmount = deliveryInsuranceStatus.minPremiumAmount?.toDoubleOrNull() ?: 0.0
            val currentAmount = deliveryInsuranceAmount.toDoubleOrNull() ?: 0.0
            if (currentAmount < minPremiumAmount) {
                ToastUtils.showLong("保费金额不能低于最低保费金额￥$minPremiumAmount")
                return
            }
        }

        viewModelScope.launch {
            requestState = RequestState.loading
            val params = LastCartParam(
                model?.cartIds,
                model?.cust?.custId,
                model?.branchId,
                invoice.invoiceType,
                model?.supplierInvoices,
                if (userOpenTransfer) "1" else "0",
                userChooseTransferModel?.transferStationId?.toString(),
                payType?.value,
                note,
                model?.goodsTotalPrice,
                model?.postage,
                model?.totalPrice,
                isConvertPersonalSettlement,
                model?.cust?.address,
                "",
                model?.cust?.linkMan,
                model?.cust?.linkPhone,
                currentQualification.branchQualificationType,
                payAmountType.value,
                model?.prePaymentPrice,
                isCheck,
                if (model?.deliveryInsuranceStatus != null) {
                    if (model?.deliveryInsuranceStatus?.status == 0) "0" else deliveryInsuranceAmount
                } else {
                    "0"
                },
                kpType.kpType,
                model?.postageAmount,
                model?.packageAmount,
                model?.qualificationAmount,
                model?.rechargePriority,
                model?.supplierPayAmount,
                model?.onlinePayAmount
            )
            val response = networking.mobileLastCart(params)
            if (response.isSuccess()) {
                if (response.data?.success == true) {
                    // Split payment applies when YEZF is chosen and both amounts are positive. The
                    // online leg uses the PayType built from chooseTeamOnlineMethod instead of
                    // payType. Because return@launch skips the final assignment, requestState is
                    // reset just before it.
                    if (payType == PayType.YEZF) {
                        val supplierPayAmount =
                            model?.supplierPayAmount?.toDoubleOrNull() ?: 0.0
                        val onlinePayAmount =
                            model?.onlinePayAmount?.toDoubleOrNull() ?: 0.0
                        if (supplierPayAmount > 0 && onlinePayAmount > 0) {
                            offlinePay(response.data, PayType.buildWith(chooseTeamOnlineMethod.toString()))
                            requestState = RequestState.ok
                            return@launch
                        }
                    }
                    // ShareToCust and ScanCode need a QR or share step. Every other type goes
                    // straight to the result page and finishes this screen.
                    when (payType) {
                        PayType.ShareToCust, PayType.ScanCode -> {
                            offlinePay(response.data)
                        }
                        else -> {
                            routeToPage("/activity/OrderResult", config = SubmitOrderResultRoute(response))
                            // 结算页需要销毁
                            activity?.finish()
                        }

                    }
                } else {
                    // Popups 4 and 3 offer to resubmit with isCheck 2. Popup 3 also switches to
                    // personal settlement with 1. Popups 1 and 5 only inform the user, and any
                    // other value is shown as a toast.
                    when (response.data?.popupType) {
                        4 -> {
                            alertVM.show(
                                title = "自定义地址授权确认",
                                content = response.msg,
                                negativeTitle = "取消",
                                onPositive = {
                                    submitOrder(isConvertPersonalSettlement, 2)
                                }
                            )
                        }
                        1 -> {
                            alertVM.show(
                                title = null,
                                content = response.msg,
                                positiveTitle = "我已知晓",
                                onPositive = {
                                    Log.e("ViewModel", "NEUTRAL")
                                }
                            )
                        }
                        5 -> {
                            alertVM.show(
                                title = response.data?.title,
                                content = response.msg,
                                positiveTitle = "好的",
                                onPositive = {}
                            )
                        }
                        // submitOrder only launches a coroutine and returns, so the loading and ok
                        // assignments around it run back to back. The resubmission manages
                        // requestState itself.
                        3 -> {
                            alertVM.show(
                                title = null,
                                content = response.msg,
                                negativeTitle = "否",
                                positiveTitle = "是",
                                onPositive = {
                                    requestState = RequestState.loading
                                    submitOrder(1, 2)
                                    requestState = RequestState.ok
                                }
                            )
                        }
                        else -> {
                            ToastUtils.showLong(response.msg)
                        }
                    }
                }
            }

            requestState = RequestState.ok
        }
    }

    /**
     * overridePayType defaults to the current payType. The split-payment path passes its own.
     * Split order codes are comma-joined, and a null code becomes an empty string.
     */
    private suspend fun offlinePay(model: OrderSubmitResult, overridePayType: PayType? = this.payType) {
        // The order codes in the submit result are joined with commas before being sent together
        // with the chosen payment type's value.
        val response = networking.paymentQrCode(
            model.list?.joinToString(",", transform = OrderCodeSplitFormatter),
            overridePayType?.value
        )
        if (response.isSuccess()) {
            // ScanCode opens the QR page and closes this screen. ShareToCust stays on the screen
            // and shares. Any other type, which is possible on the split path, does nothing after
            // success.
            when (overridePayType) {
                PayType.ScanCode -> {
                    routeToPage("/activity/paymentQRCode", config = OfflinePayRouteAction(model, response))
                    activity?.finish()
                }
                PayType.ShareToCust -> {
                    // ShareToCust keeps the screen open. The stored platformSignObject is later
                    // passed on by goToOrderList.
                    platformSignObject = response.data?.platformSignObject
                    val wxShareUtils = OfflinePayWxShareUtils(this)
                    response.data?.shareObject?.let { wxShareUtils.shareObject(it) }
                }
                else -> {}
            }
        } else {
            // A failed QR request shows the message and closes the screen even though the order
            // was already submitted.
            ToastUtils.showShort(response.getToastMsg())
            activity?.finish()
        }
    }

    fun goToOrderList() {
        // Clear-top with single-top reuses an existing order-state screen instead of stacking a
        // new one. This screen finishes only after routing completes, and platformSignObject may
        // be null.
        routeToPage("/activity/orderState",
            onRouteCompleted = { activity?.finish() }
        ) {
            withFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )

            withParcelable("platformSignObject", platformSignObject)
        }
    }

    /**
     * The top-level task is imported under an alias because it has the same name as this method,
     * so an unqualified call here would resolve to this method itself.
     */
    fun updateTransferStationOpenStatus(checkCode: Int) {
        viewModelScope.launch {
            updateTransferStationOpenStatusTask(checkCode)
        }
    }

    /**
     * 获取考虑保险状态后的总价
     */
    fun getDisplayTotalPrice(): String {
        // Adds the entered premium to deliveryTotalPrice unless the insurance status is absent or
        // 0. For example, "100" plus "2.5" with status 1 gives "102.50"; missing or unparsable
        // values count as 0.0.
        val baseTotalPrice = model?.deliveryTotalPrice?.toDoubleOrNull() ?: 0.0

        // 只有在保险状态有效时才加上保险费用
        val insuranceEffectAmount = if (model?.deliveryInsuranceStatus != null) {
            val deliveryInsuranceStatus = model?.deliveryInsuranceStatus
            val isInsuranceActive =
                model != null && deliveryInsuranceStatus != null && deliveryInsuranceStatus.status == 0
            if (isInsuranceActive) {
                0.0
            } else {
                deliveryInsuranceAmount.toDoubleOrNull() ?: 0.0
            }
        } else {
            0.0
        }

        val totalAmount = baseTotalPrice + insuranceEffectAmount
        return String.format("%.2f", totalAmount)
    }

    /**
     * Loads the customer's stored receiver. A failed response leaves lastReceiveMan as it was.
     */
    fun fetchLastReceiveMan() {
        viewModelScope.launch {
            val response = networking.getCustInfoByCustId(model?.cust?.custId)
            if (response.isSuccess()) {
                lastReceiveMan = response.data
            }
        }
    }

    /**
     * On success, model is replaced by a copy with the new link man and phone, so Compose observes
     * the change, and the dialog closes. On failure, the dialog stays open with no message.
     */
    fun updateCustDelivery(linkMan: String, linkPhone: String) {
        viewModelScope.launch {
            val response =
                networking.updateCustDelivery(model?.cust?.custId, linkMan, linkPhone)
            if (response.isSuccess()) {
                model?.let { currentModel ->
                    model = currentModel.copy(
                        cust = currentModel.cust?.copy(
                            linkMan = linkMan,
                            linkPhone = linkPhone
                        )
                    )
                }
                showEditReceiverDialog = false
            }
        }
    }
}
