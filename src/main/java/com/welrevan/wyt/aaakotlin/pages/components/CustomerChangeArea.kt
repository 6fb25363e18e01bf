/*
 * Opens the /activity/TeamEditMemeberArea screen for a web page and sends the picked areas back
 * into its WebView. The input JSON supplies nodeArea and chooseIds, each defaulting to an empty
 * string when absent or null. After navigating, a listener for BuMenChooseAreaEvent is registered.
 * Each event becomes a JSON object that is handed to window.onCustomerAreaSelected, but only if
 * the page defines that function.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import com.alibaba.android.arouter.launcher.ARouter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.aaakotlin.activity.bumenchoose.BuMenChooseAreaEvent
import org.json.JSONObject

fun changeCustomerArea(
    interaction: JsInteraction,
    content: String,
) {
    try {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val adapter = moshi.adapter(Map::class.java)
        val params = adapter.fromJson(content) as Map<*, *>?
        if (params != null) {
            // A non-string value here throws ClassCastException, which the catch below turns into
            // a toast; only null or absent keys fall back to empty.
            val nodeArea = (params["nodeArea"] as String?) ?: ""
            val chooseIds = (params["chooseIds"] as String?) ?: ""

            if (interaction.currentActivity == null) {
                ToastUtils.showShort("当前页面不可用")
                return 
            }

            // Navigation goes through ARouter's global instance, so currentActivity is only
            // checked for null above and is not used to start the screen.
            ARouter.getInstance()
                .build("/activity/TeamEditMemeberArea")
                .withString("structureAreaCode", nodeArea)
                .withString("chooseIds", chooseIds)
                .withBoolean("dontAutoSave", true) // 防止立即保存
                .navigation()

            // 注册成功回调
            RxBusManager.getInstance().registerEvent(BuMenChooseAreaEvent::class.java,
                { event ->
                    val resultJson = JSONObject().apply {
                        // codeStr and areaStr are the key names the page's handler finds in the
                        // JSON text it receives.
                        put("codeStr", event.getChooseIdStrings())
                        put("areaStr", event.getChooseAreaNames())
                    }
                    // Posting onto the WebView moves evaluateJavascript to its UI thread, as
                    // WebView requires; if the WebView is null by then, the result is dropped.
                    interaction.currentWebView?.post {
                        // 以转义后的 JS 字符串字面量传入结果
                        interaction.currentWebView?.evaluateJavascript("javascript:if(window.onCustomerAreaSelected){window.onCustomerAreaSelected(${JSONObject.quote(resultJson.toString())})}", null)
                    }

                },
                { error ->
                    error.printStackTrace()
                }
            )
        }
    } catch (e: Exception) {
        // Failures in parsing, navigation or registration end in this toast, while errors raised
        // inside the event stream go to the error lambda above instead.
        e.printStackTrace()
        ToastUtils.showShort("区域选择异常：${e.message}")
    }
}
