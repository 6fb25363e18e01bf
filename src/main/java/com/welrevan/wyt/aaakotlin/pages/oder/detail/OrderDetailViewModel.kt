/*
 * Backs an order detail screen. config stores the order code, identity type and host activity,
 * then fetchData loads the order into the Compose-backed model. A ticker started in init calls
 * startCountDown every second and reloads the order once the countdown of an order in state "11"
 * reaches zero. Cancel, buy-again and payment actions set requestState to loading, call the
 * network layer, and report back through toasts, the two alert view models or page routing. config
 * must run first, because every action reads model or activity.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.umeng.socialize.bean.SHARE_MEDIA
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.aaakotlin.api.getToastMsg
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.components.alert.NDCustomAlertViewModel
import com.welrevan.wyt.aaakotlin.data.OrderModel
import com.welrevan.wyt.aaakotlin.data.PayType
import com.welrevan.wyt.aaakotlin.pages.oder.state.ServiceSigningAgreement
import com.welrevan.wyt.aaakotlin.tools.ndLog
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.event.OrderCancelEvent
import com.welrevan.wyt.utils.WXShareUtils
import com.welrevan.wyt.utils.shareObject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderDetailViewModel : BaseViewModel() {

  private var activity: Activity? = null
  var orderCode: String? = null
  private var identityType: String? = null
  var model: OrderModel? by mutableStateOf(null)
  val alertVM = NDCustomAlertViewModel()
  val buyAgainAlertVM = BuyAgainResultAlertViewModel()

  /**
   * The loop runs until viewModelScope is cancelled. Ticks before an order is loaded return at
   * once.
   */
  init {
    viewModelScope.launch {
      while (true) {
        startCountDown()
        delay(1000)
      }
    }
  }

  fun config(orderCode: String?, identityType: String?, activity: Activity?) {
    this.activity = activity
    this.orderCode = orderCode
    this.identityType = identityType
    // Loading is raised here rather than in fetchData, so countdown reloads refresh silently.
    requestState = RequestState.loading
    fetchData()
  }

  fun fetchData() {
    viewModelScope.launch {
      // There is no success check here. Whatever data comes back, possibly null, replaces model,
      // and requestState still becomes ok.
      val response = networking.searchOrderDetail(orderCode)
      model = response.data
      requestState = RequestState.ok
    }
  }

  // Ticks the pending-payment countdown once; on expiry marks the order cancelled and reloads
  private fun startCountDown() {
    val model = model ?: return
    if (model.orderState != "11") return
    // For example, remainTime 2 becomes 1 and the string is regenerated. On the next tick it
    // reaches 0, the order is marked cancelled locally, and the server copy then replaces it.
    model.remainTime--
    if (model.remainTime <= 0) {
      model.remainTime = 0
      model.orderStateStr = "已取消"
      model.orderState = "20"
      model.remainTimeString = ""
      fetchData()
    } else {
      model.remainTimeString = model.generateRemain()
    }
  }

  fun cancelOrder() {
    viewModelScope.launch {
      requestState = RequestState.loading
      // The toast and the return to ok happen on both success and failure. Only on success is
      // loading raised again for the refresh.
      val response = networking.cancelOrder(model?.orderCodeSplit).also {
        ToastUtils.showShort(getToastMsg(it))
        requestState = RequestState.ok
      }
      if (response.isSuccess()) {
        RxBusManager.getInstance().post(OrderCancelEvent())
        requestState = RequestState.loading
        fetchData()
      }
    }
  }

  fun buyAgain() {
    viewModelScope.launch {
      requestState = RequestState.loading
      val response = networking.buyAgain(model?.orderCodeSplit)
      // For example, data {successNum: 3, message: "ok"} yields 3 and "ok". A payload that is not
      // a map yields 0 and the response msg.
      val (num, msg) = when (val it = response.data) {
        is Map<*, *> -> {
          (it["successNum"] as? Number)?.toInt() to (it["message"] as? String ?: "")
        }

        else -> {
          0 to response.msg
        }
      }
      // The flag is true only when at least one item was added back. The lambda routes to the cart
      // page with this order's branch and customer ids.
      buyAgainAlertVM.show(msg, (num ?: 0) > 0) {
        routeToPage("/activity/CartDetail") {
          withString("branchId", model?.branchId)
          withString("custId", model?.custId)
        }
      }
      requestState = RequestState.ok
    }
  }

  fun callGoPay(payType: PayType) {
    viewModelScope.launch {
      requestState = RequestState.loading
      val response = networking.paymentQrCode(model?.orderCodeSplit, payType.value)
      if (response.isSuccess()) {
        when (payType) {
          PayType.ShareToCust -> {
            val wXShareUtils: WXShareUtils = object : WXShareUtils() {
              override fun onStart(platform: SHARE_MEDIA?) {
                super.onStart(platform)
                ndLog("wechat pay callback onStart")
              }

              override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
                super.onError(share_media, throwable)
                ndLog("wechat pay callback onError")
              }

              override fun onResult(share_media: SHARE_MEDIA?) {
                super.onResult(share_media)
                ndLog("wechat pay callback onResult")
                //微信分享 代客支付完成 弹框提示签署服务协议小弹窗
                val platformSignObject = response.data?.platformSignObject ?: return
                alertVM.show {
                  ServiceSigningAgreement(alertVM, platformSignObject)
                }
              }
            }
            // Sharing starts only when the response carries a share object. It needs the activity
            // that config set.
            response.data?.shareObject?.let {
              wXShareUtils.shareObject(it, activity!!)
            }
          }

          PayType.ScanCode -> {
            routeToPage("/activity/paymentQRCode") {
              withBoolean("isFromOrderDetailOrList", false)
              withString("orderCode", model?.orderCodeSplit)
              withParcelable(
                "data", response.data
              )
            }
          }

          else -> {}
        }
      } else {
        ToastUtils.showShort(getToastMsg(response))
        // Any failed payment request closes the screen after the toast.
        activity?.finish()
      }
      requestState = RequestState.ok
    }
  }

  fun callKpyPhone(context: Activity?) {
    // ACTION_DIAL only fills in the dialer and does not place the call.
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model?.kpyLinkPhone))
    context?.startActivity(intent)
  }
}
