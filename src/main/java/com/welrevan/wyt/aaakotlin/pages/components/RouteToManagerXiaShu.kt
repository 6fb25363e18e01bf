/*
 * Returns a Postcard setup block that reads a JSON object and copies its supUserId and linkMan
 * fields into string extras with the same names.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import com.alibaba.android.arouter.facade.Postcard
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

fun routeToManagerXiaShu(json: String): Postcard.() -> Unit {
    // The JSON is parsed each time the returned block runs, so a parse error appears there and not
    // at this call.
    return {
        val parseMap = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(Map::class.java).fromJson(json) as Map<String, String>?
        parseMap?.let {
            withString("supUserId", it["supUserId"])
            withString("linkMan", it["linkMan"])
        }
    }
}
