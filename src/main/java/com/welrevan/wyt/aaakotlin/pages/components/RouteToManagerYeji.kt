/*
 * Returns a Postcard setup block that parses a JSON object and copies supplier, structure and
 * date-range fields as string extras, plus dateType as an int extra.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import com.alibaba.android.arouter.facade.Postcard
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

fun routeToManagerYeji(json: String): Postcard.() -> Unit{
    // Parsing is deferred until the block runs, and a JSON null sets no extras.
    return {
        var parseMap = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(Map::class.java).fromJson(json) as Map<String, String>?
        parseMap?.let {
            withString("supplierId", it["supplierId"])
            withString("structureId", it["structureId"])
            // A missing dateType gives -1 and "3" gives 3, while a non-numeric string makes toInt
            // throw.
            withInt("dateType", it["dateType"]?.toInt() ?: -1)//这里使用-1代表不传
            withString("startDate", it["startDate"])
            withString("endDate", it["endDate"])
        }
    }
}
