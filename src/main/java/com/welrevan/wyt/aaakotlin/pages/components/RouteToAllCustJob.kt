/*
 * Parses JSON into a map and routes to the external customers page, where RouteToAllCustConfig
 * copies three string extras onto the Postcard.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welrevan.wyt.aaakotlin.tools.routeToPage

// 跳转到所有客户页面任务
internal class RouteToAllCustJob(
    private val json: String
) {
    fun invoke() {
        val moshi: Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        @Suppress("UNCHECKED_CAST")
        val mapAdapter: JsonAdapter<Map<String, Any>> =
            moshi.adapter(Map::class.java) as JsonAdapter<Map<String, Any>>
        // The String cast below is unchecked, so a non-string value stays in the map and only
        // throws when RouteToAllCustConfig reads that key.
        mapAdapter.fromJson(json)?.let { data ->
            @Suppress("UNCHECKED_CAST")
            val map = data as Map<String, String>
            // 通过路由工具传递参数
            routeToPage(
                page = "/activity/myCustomersByExternal",
                config = RouteToAllCustConfig(map)
            )
        }
    }
}
