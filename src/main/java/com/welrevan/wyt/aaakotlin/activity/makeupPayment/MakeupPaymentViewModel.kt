/*
 * Runs a make-up payment screen: config stores the order codes and host activity, then fetchData
 * loads the order detail and builds display rows and the payment choices that order allows.
 * Compose state holds the detail, the selected choice index and the choice list. confirmPayment
 * requests payment data for the selected choice. Way "1" shares a WeChat object, way "3" opens a
 * QR code page, and a failure closes the screen and shows the error afterwards. goToOrderList
 * returns to order detail, reusing it if it is already in the back stack.
 */
package com.welrevan.wyt.aaakotlin.activity.makeupPayment

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.umeng.socialize.bean.SHARE_MEDIA
import com.welrevan.b2b.platform.kit.util.ActivityUtils
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.getToastMsg
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.MendOrderDetailModel
import com.welrevan.wyt.aaakotlin.data.ShareObject
import com.welrevan.wyt.aaakotlin.pages.oder.detail.OrderDetailActivity
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.utils.WXShareUtils
import com.welrevan.wyt.utils.shareObject
import kotlinx.coroutines.launch

class MakeupPaymentViewModel : BaseViewModel() {
    private var orderCode: String? = null
    private var mainOrderCode: String? = null
    var model: MendOrderDetailModel? by mutableStateOf(null)
    var selectedPaymentMethod by mutableIntStateOf(0)
    var infoItems: List<Pair<String, String>> = emptyList()
    var paymentMethods: List<PaymentMethod> by mutableStateOf(emptyList())

    /**
     * Becomes true only once a WeChat share has started; other classes can read it but not set it.
     */
    var isShareOut = false
        private set
    private var activity : Activity? = null

    var platformSignObject: ShareObject? = null

    /**
     * Call this before fetchData or confirmPayment, since both depend on the order code and the
     * stored activity.
     */
    fun config(orderCode: String?, mainOrderCode: String?, activity: Activity?) {
        this.activity = activity
        this.orderCode = orderCode
        this.mainOrderCode = mainOrderCode
        setRequestState(RequestState.loading)
        fetchData()
    }

    fun fetchData() {
        viewModelScope.launch {
            val response = networking.getMendOrderDetailInfo(orderCode)
            this@MakeupPaymentViewModel.model = response.data
            // Both builders read model, so they run only after it is assigned, and the state turns
            // ok only once both are filled.
            configInfoItems()
            configPaymentMethods()
            setRequestState(RequestState.ok)
        }
    }

    fun configInfoItems() {
        // Missing fields show as empty text, and the three fee rows show ¥0 when null or empty.
        // The amount row gets the prepaid tag when prePaymentType is 2, e.g. payMethodName A with
        // orderAmount 100 gives A-预付¥100.
        infoItems = listOf(
            "补缴客户" to (model?.custName ?: ""),
            "原单号" to (model?.backOrderCodeSplit ?: ""),
            "原单金额" to "${model?.payMethodName ?: ""}${if (model?.prePaymentType == 2) "-预付" else ""}\u00a5${model?.orderAmount ?: ""}",
            "原运费" to (if ((model?.postage ?: "").isEmpty()) "\u00a50" else "\u00a5${model?.postage}"),
            "原包装费" to (if ((model?.packageAmount ?: "").isEmpty()) "\u00a50" else "\u00a5${model?.packageAmount}"),
            "原资质费" to (if ((model?.qualificationAmount ?: "").isEmpty()) "\u00a50" else "\u00a5${model?.qualificationAmount}"),
            "原发票需求" to (model?.invoiceType ?: "暂不需要"),
            "补缴收费方" to (model?.branchName ?: ""),
            "创建时间" to (model?.createAt ?: ""),
            "创建人" to (model?.mendBy ?: "")
        )
    }

    /**
     * 只保留订单支持的支付方式
     */
    fun configPaymentMethods() {
        val payWayArray = (model?.payWay ?: "").split(",")
        val allMethods = listOf(
            PaymentMethod("sharepay61", "分享支付(微信)", "1"),
            PaymentMethod("onlinepay61", "扫码支付(微信&支付宝)", "3")
        )
        // With payWay "1,3" both choices stay, and with "3" only the QR choice stays. A null
        // payWay splits to one empty entry and leaves the list empty.
        paymentMethods = allMethods.filter { payWayArray.contains(it.type) }
    }

    fun confirmPayment() {
        viewModelScope.launch {
            // selectedPaymentMethod is a position in the filtered list, not a payWay code.
            val selectedMethodType = paymentMethods[selectedPaymentMethod].type
            println("确认支付 - 支付方式: $selectedMethodType")
            offlinePay(orderCode, selectedMethodType)
        }
    }
    private suspend fun offlinePay(orderCodeSplits: String?, payWay: String){
        setRequestState(RequestState.loading)
        val res = networking.paymentQrCode(orderCodeSplits, payWay)
        // Loading ends before the result is checked, so every branch below starts from the ok
        // state.
        setRequestState(RequestState.ok)
        if (res.isSuccess) {
            if (payWay == "1") {
                platformSignObject = res.data?.platformSignObject
                val wxShareUtils = object : WXShareUtils() {
                    override fun onStart(share_media: SHARE_MEDIA?) {
                        super.onStart(share_media)
                        isShareOut = true
                    }

                    override fun onError(share_media: SHARE_MEDIA?, error: Throwable?) {
                        super.onError(share_media, error)
                        // A failed share sends the user on to the order detail instead of leaving
                        // them on this screen.
                        goToOrderList()
                    }
                }
                res.data?.shareObject?.let { wxShareUtils.shareObject(it) }
            } else if (payWay == "3") {
                routeToPage("/activity/paymentQRCode") {
                    withBoolean("isFromOrderDetailOrList", false)
                    withString("orderCode", orderCodeSplits)
                    withParcelable("data", res.data)
                }
                activity?.finish()
            }
        } else {
            // The message is read before finishing, and the toast is posted 1500 ms later on the
            // main looper so it appears after the activity closes.
            val error = getToastMsg(res)
            activity?.finish()
            activity?.runOnUiThread {
                Handler(Looper.getMainLooper()).postDelayed({
                    ToastUtils.showShort(error)
                }, 1500)
            }
        }
    }

    fun goToOrderList() {
        // If OrderDetailActivity is already in the stack, finishing is enough to reach it.
        // Otherwise it is opened for the main order, and this activity finishes once routing
        // completes.
        if (ActivityUtils.isActivityExistsInStack(OrderDetailActivity::class.java)){
            activity?.finish()
        }else {
            routeToPage("/activity/OrderDetail", onRouteCompleted = { activity?.finish() }) {
                withString("orderCode", mainOrderCode)
                withBoolean("fromMakeupPay", true)
            }
        }
    }
}
