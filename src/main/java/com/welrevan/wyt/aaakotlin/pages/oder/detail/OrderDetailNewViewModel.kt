/*
 * Backs an order detail screen: it keeps the loaded order in Compose state and runs the cancel,
 * buy-again, pay and dial actions. config must be called first, because it stores the order code,
 * identity type and activity, shows loading and calls fetchData, which replaces model. A loop
 * started in init ticks once a second and counts down the held order's remainTime, refetching when
 * it expires. The cancel, buy-again and pay actions read orderCodeSplit from the current model and
 * wrap their network call in loading and ok request states.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.aaakotlin.api.getToastMsg
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.OrderModel
import com.welrevan.wyt.aaakotlin.data.PayType
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.event.OrderCancelEvent
import com.welrevan.wyt.utils.WXShareUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderDetailNewViewModel: BaseViewModel() {

    /**
     * Assigning a new order here triggers recomposition, while the countdown changes fields on the
     * same instance in place.
     */
    var model: OrderModel? by mutableStateOf(null)

    /**
     * Set only through config; it is used as the share host and is finished when a payment request
     * fails.
     */
    private var activity: Activity? = null
    private var orderCode: String? = null
    private var identityType: String? = null

    init {
        /// 开启倒计时
        viewModelScope.launch {
            // Runs for the lifetime of viewModelScope, and each tick does nothing until a model
            // has been loaded.
            while (true) {
                startCountDown()
                delay(1000L)
            }
        }
    }

    fun config(orderCode: String?, identityType: String?, activity: Activity?) {
        this.activity = activity
        this.orderCode = orderCode
        this.identityType = identityType

        this.setRequestState(RequestState.loading)

        fetchData()
    }

    /**
     * On failure the previous model is kept and a toast is shown; in both cases the state ends at
     * ok, which clears the loading set by config or cancelOrder.
     */
    fun fetchData() {
        viewModelScope.launch {
            val resp = networking.searchOrderDetail(orderCode)

            if (resp.isSuccess) {
                model = resp.data
            } else {
                ToastUtils.showShort(getToastMsg(resp))
            }
            setRequestState(RequestState.ok)
        }
    }

    private fun startCountDown() {
        model?.let {
            // Counts down only while orderState is "11"; this return exits startCountDown, because
            // let is inline.
            if (it.orderState != "11") {
                return
            }
            val m = it

            // Example: with remainTime 3, the ticks give 2, then 1, then 0, and the third tick
            // takes the expired branch.
            m.remainTime = m.remainTime.minus(1L)
            if (m.remainTime <= 0) {
                m.remainTime = 0
                m.orderStateStr = "\u5df2\u53d6\u6d88"
                // Changing the state away from "11" before refetching stops later ticks, so a slow
                // fetchData is launched only once.
                m.orderState = "20"
                m.remainTimeString = ""
                fetchData()
            } else {
                m.remainTimeString = m.generateRemain()
            }
        }
    }

    fun cancelOrder() {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val resp = networking.cancelOrder(model?.orderCodeSplit)
            ToastUtils.showShort(getToastMsg(resp))

            // The state goes back to ok whatever the result, and on success loading is set again
            // until fetchData finishes.
            setRequestState(RequestState.ok)
            if (resp.isSuccess) {
                // 取消订单成功发送取消订单成功的通知
                RxBusManager.getInstance().post(OrderCancelEvent())
                setRequestState(RequestState.loading)
                fetchData()
            }
        }
    }

    fun buyAgain() {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val resp = networking.buyAgain(model?.orderCodeSplit)

            if (resp.isSuccess) {
                // Navigates to the cart before the toast, passing branchId and custId from the
                // current model.
                routeToPage("/activity/CartDetail", config = {
                    withString("branchId", model?.branchId)
                    withString("custId", model?.custId)
                })
            }

            ToastUtils.showShort(getToastMsg(resp))
            setRequestState(RequestState.ok)
        }
    }

    fun callGoPay(payType: PayType) {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val resp = networking.paymentQrCode(model?.orderCodeSplit, payType.value)
            if (resp.isSuccess) {
                // Only ShareToCust and ScanCode act on a successful response; other pay types do
                // nothing here.
                when (payType) {
                    PayType.ShareToCust -> {
                        object : WXShareUtils() {
                            override fun onStart(share_media: SHARE_MEDIA?) {
                                super.onStart(share_media)
                            }
                            override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                                super.onError(platform, t)
                            }
                        }.shareWXLink(activity, resp.data?.shareObject?.shareImage, resp.data?.shareObject?.shareUrl, resp.data?.shareObject?.shareTitle, resp.data?.shareObject?.shareContent);
                    }
                    PayType.ScanCode -> {
                        routeToPage("/activity/paymentQRCode", config = {
                            withBoolean("isFromOrderDetailOrList", false)
                            withString("orderCode", model?.orderCodeSplit)
                            withParcelable("data", resp.data)
                        })
                    }
                    else -> {}
                }
            } else {
                ToastUtils.showShort(getToastMsg(resp))
                // A failed request shows the toast and then closes the hosting activity.
                activity?.finish()
            }
            setRequestState(RequestState.ok)
        }
    }

    /**
     * Uses the passed context rather than the stored activity; ACTION_DIAL only opens the dialer
     * with the number filled in.
     */
    fun callKpyPhone(context: Activity?) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:" + model?.kpyLinkPhone)
        }
        if (context != null) {
            context.startActivity(intent)
        }
    }

}
