/*
 * Parses a JSON object of string fields and, when the result is a non-null map, routes to the
 * license-map page.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welrevan.wyt.aaakotlin.tools.routeToPage

fun routeToLicenseList(json: String){
    val parseMap = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(Map::class.java).fromJson(json) as Map<String, String>?
    parseMap?.let { map ->
        routeToPage("/activity/custMapLicense"){
            // An empty object still routes, and a missing orderCode is passed as null.
            withString("orderCode", map["orderCode"])
        }
    }
}
