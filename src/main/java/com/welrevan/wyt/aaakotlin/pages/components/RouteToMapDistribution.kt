/*
 * Returns a Postcard setup block that parses a JSON object and forwards nine product,
 * organisation, date and area fields as string extras under the same keys.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import com.alibaba.android.arouter.facade.Postcard
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

fun routeToMapDistribution(json: String): Postcard.() -> Unit {
    // The JSON is parsed again on each run of the block, and a literal null makes fromJson return
    // null, so no extras are set.
    return {
        val parseMap = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(Map::class.java)
            .fromJson(json) as Map<String, String>?
        parseMap?.let {
            // An absent key still puts the extra, with a null value.
            withString("prodNo", it["prodNo"])
            withString("prodName", it["prodName"])
            withString("prodSpecification", it["prodSpecification"])
            withString("supplierId", it["supplierId"])
            withString("structureId", it["structureId"])
            withString("startDate", it["startDate"])
            withString("endDate", it["endDate"])
            withString("areaType", it["areaType"])
            withString("branchId", it["branchId"])
        }
    }
}
