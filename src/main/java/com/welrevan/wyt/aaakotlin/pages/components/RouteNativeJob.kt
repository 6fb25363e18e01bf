/*
 * Decodes JSON into a JsInteraction.NativeModel and branches on routerPath. For OutboundDetail,
 * params are decoded again into a LedgerDetailModel.Account and routed through routeToPage with
 * RouteNativeAccountConfig. Every other path opens model.url through JumpTool.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welrevan.wyt.aaakotlin.data.LedgerDetailModel
import com.welrevan.wyt.aaakotlin.tools.JumpTool
import com.welrevan.wyt.aaakotlin.tools.routeToPage

// 路由原生页面任务
internal class RouteNativeJob(
    private val json: String,
    private val interaction: JsInteraction
) {
    fun invoke() {
        // 使用 Moshi 解析 JS 传递的 JSON
        val moshi: Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val adapter: JsonAdapter<JsInteraction.NativeModel> =
            moshi.adapter(JsInteraction.NativeModel::class.java)

        val model: JsInteraction.NativeModel = adapter.fromJson(json) ?: return

        when (model.routerPath) {
            "/activity/OutboundDetail" -> {
                // 将 params 重新转为 LedgerDetailModel.Account
                val raw: Any? = model.params
                val acctAdapter: JsonAdapter<LedgerDetailModel.Account> =
                    moshi.adapter(LedgerDetailModel.Account::class.java)
                // A String holds nested JSON text and is parsed again; any other value, such as a
                // map Moshi built from a JSON object, goes through fromJsonValue.
                val account: LedgerDetailModel.Account? = when (raw) {
                    is String -> acctAdapter.fromJson(raw)
                    else -> acctAdapter.fromJsonValue(raw)
                }
                routeToPage(
                    page = model.routerPath,
                    config = RouteNativeAccountConfig(model, account)
                )
            }

            else -> {
                // A null url skips the jump entirely.
                model.url?.let {
                    // Uses ActivityUtils' top Activity when the interaction has no current one.
                    val act: Activity = interaction.currentActivity ?: ActivityUtils.getTopActivity()
                    JumpTool.jumpForItemUrl(it, act)
                }
            }
        }
    }
}
