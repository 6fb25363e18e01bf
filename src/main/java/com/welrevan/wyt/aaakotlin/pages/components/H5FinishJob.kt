/*
 * Parses JSON into a map, finishes the current Activity, then posts an RxBus event chosen by the
 * "page" field: a department event with structureCode or a forbidden-goods event with data. Any
 * other or missing page value only closes the page. Malformed JSON throws out of invoke.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.event.ForbiddenGoodsUpdateEvent
import com.welrevan.wyt.event.StructureAddDepartmentEvent

// H5 页面结束任务
internal class H5FinishJob(
    private val json: String,
    private val interaction: JsInteraction
) {
    fun invoke() {
        val moshi: Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        @Suppress("UNCHECKED_CAST")
        val mapAdapter: JsonAdapter<Map<String, Any>> =
            moshi.adapter(Map::class.java) as JsonAdapter<Map<String, Any>>

        mapAdapter.fromJson(json)?.let { data ->
            // 关闭当前页面
            interaction.currentActivity?.finish()

            when (data["page"] as String?) {
                "添加部门" -> {
                    // 发送添加部门事件
                    val code: String = (data["structureCode"] as String?).orEmpty()
                    RxBusManager.getInstance().post(StructureAddDepartmentEvent(code))
                }

                "禁售商品" -> {
                    // 发送禁售商品更新事件
                    val payload: String = (data["data"] as String?).orEmpty()
                    RxBusManager.getInstance().post(ForbiddenGoodsUpdateEvent(payload))
                }
            }
        }
    }
}
