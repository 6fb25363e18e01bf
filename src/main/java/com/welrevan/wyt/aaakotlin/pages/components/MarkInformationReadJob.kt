/*
 * Parses JSON into a map and posts a ProclamationReadEvent on RxBus carrying supInformationId.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.event.ProclamationReadEvent

/**
 * 标记资讯已读任务
 */
internal class MarkInformationReadJob(private val json: String) {
    fun invoke() {
        val moshi: Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        @Suppress("UNCHECKED_CAST")
        val mapAdapter: JsonAdapter<Map<String, Any>> =
            moshi.adapter(Map::class.java) as JsonAdapter<Map<String, Any>>
        // A JSON null yields no event; an absent id posts an empty string, and a non-string id
        // makes the cast throw.
        mapAdapter.fromJson(json)?.let {
            RxBusManager.getInstance().post(
                ProclamationReadEvent(it["supInformationId"] as String? ?: "")
            )
        }
    }
}
