/*
 * Parses a JSON string into a map, reads authCode and passes it to CPCNPay.zhifubaoPay with an
 * Activity. It prefers the interaction's current Activity and falls back to ActivityUtils' top
 * Activity. A missing authCode, a false return from the pay call, no usable Activity, or any
 * exception each ends in a short toast.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import com.blankj.utilcode.util.ActivityUtils
import com.cpcn.cpcn_pay_sdk.CPCNPay
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.tools.ndLog

// 支付宝支付任务
internal class CpcnZhifubaoPayJob(
    private val json: String,
    private val interaction: com.welrevan.wyt.aaakotlin.pages.components.JsInteraction
) {
    fun invoke() {
        try {
            // 解析authCode参数
            val moshi: Moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
            // Moshi builds a raw Map adapter here, so numbers come back as Double; a numeric
            // authCode makes the String cast below throw, which the catch block handles.
            @Suppress("UNCHECKED_CAST")
            val mapAdapter: JsonAdapter<Map<String, Any>> =
                moshi.adapter(Map::class.java) as JsonAdapter<Map<String, Any>>
            val paramMap = mapAdapter.fromJson(json)

            // A literal JSON null yields a null map and the job silently does nothing; malformed
            // JSON throws instead.
            if (paramMap != null) {
                val authCode = paramMap["authCode"] as String?
                if (authCode.isNullOrEmpty()) {
                    ToastUtils.showShort("支付参数错误")
                    return
                }

                // 优先使用 JsInteraction.currentActivity，然后尝试 ActivityUtils 的顶层 Activity
                val act = interaction.currentActivity
                if (act != null) {
                    val ok = CPCNPay.zhifubaoPay(act, authCode, null)
                    // A false result only shows a toast; the top-Activity fallback is not tried.
                    if (!ok) {
                        ToastUtils.showShort("调用支付失败，请检查参数")
                    }
                } else {
                    // 记录调试信息，便于排查为何当前 Activity 为 null
                    ndLog("支付失败: currentActivity 为 null")
                    // 记录备用 Activity 信息
                    val topA = ActivityUtils.getTopActivity()
                    ndLog("尝试使用顶层 Activity: $topA")
                    if (topA != null) {
                        val ok2 = CPCNPay.zhifubaoPay(topA, authCode, null)
                        if (!ok2) {
                            ToastUtils.showShort("调用支付失败，请检查参数")
                        }
                    } else {
                        ToastUtils.showShort("当前页面不可用")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort("支付调用异常：" + e.message)
        }
    }
}
