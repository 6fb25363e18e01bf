/*
 * Starts a payment through CPCNPay.weixinPay from a JSON string carrying appId and authCode. The
 * JSON is read into an untyped map and both fields are checked. The SDK is then called with the
 * bridge's current activity, or with the top activity when that is null. Bad parameters, a false
 * SDK result and exceptions each end in a toast rather than a thrown error.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import com.blankj.utilcode.util.ActivityUtils
import com.cpcn.cpcn_pay_sdk.CPCNPay
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.tools.ndLog

fun cpcnWeixinPay(interaction: JsInteraction,content: String) {
    try {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val adapter = moshi.adapter(Map::class.java)
        // If parsing yields null, the function ends without any message; malformed JSON, or a
        // non-string appId or authCode, throws into the catch below.
        val params = adapter.fromJson(content) as Map<*, *>?
        if (params != null) {
            val appId = params["appId"] as String?
            val authCode = params["authCode"] as String?

            if (appId.isNullOrEmpty() || authCode.isNullOrEmpty()) {
                ToastUtils.showShort("支付参数错误")
                return
            }
        
            // The SDK call needs an Activity, so when the bridge has none the top activity is
            // tried once; a null top activity only shows a toast.
            if (interaction.currentActivity == null) {
                ndLog("支付失败: currentActivity 为 null")
                // 尝试使用顶层 Activity
                val topActivity = ActivityUtils.getTopActivity()
                ndLog( "尝试使用顶层 Activity: $topActivity")
                if (topActivity != null) {
                    val result = CPCNPay.weixinPay(topActivity, appId, authCode)
                    if (!result) {
                        ToastUtils.showShort("调用支付失败，请检查参数")
                    }
                } else {
                    ToastUtils.showShort("当前页面不可用")
                }
                return 
            }
        
            val result = CPCNPay.weixinPay(interaction.currentActivity!!, appId, authCode)
            if (!result) {
                ToastUtils.showShort("调用支付失败，请检查参数")
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ToastUtils.showShort("支付调用异常：${e.message}")
    }
}
