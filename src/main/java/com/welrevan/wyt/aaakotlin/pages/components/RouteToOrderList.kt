/*
 * Parses a JSON object and routes to the team order list page, passing orderCodes and identityType
 * as string extras.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welrevan.wyt.aaakotlin.tools.routeToPage

fun routeToOrderList(json: String){
    val parseMap = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(Map::class.java)
            .fromJson(json) as Map<String, String>?
    parseMap?.let {
        routeToPage("/activity/TeamOrderList"){
            // orderCodes is forwarded as one string, exactly as received.
            withString("orderCodes", it["orderCodes"])
            withString("identityType", it["identityType"])
        }
    }
}
