/*
 * Parses a JSON object and, if it yields a map, routes to the order detail page with orderCode,
 * identityType, custId and branchId as string extras.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welrevan.wyt.aaakotlin.tools.routeToPage

fun routeToOrderDetail(json: String){
    // Parsing happens right away, so malformed JSON throws before any routing, and a JSON null
    // skips navigation.
    val parseMap = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(Map::class.java)
            .fromJson(json) as Map<String, String>?
    parseMap?.let {
        routeToPage("/activity/OrderDetail"){
            withString("orderCode", it["orderCode"])
            withString("identityType", it["identityType"])
            withString("custId", it["custId"])
            withString("branchId", it["branchId"])
        }
    }
}
