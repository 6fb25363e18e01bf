/*
 * Copies erpCustId, source and branchId from the map into Postcard string extras.
 */
package com.welrevan.wyt.aaakotlin.pages.components

// Lambda for routing to license list page
internal class RouteToLicenseListConfig(
    private val map: Map<String, String>
) : Function1<com.alibaba.android.arouter.facade.Postcard, Unit> {
    override fun invoke(postcard: com.alibaba.android.arouter.facade.Postcard) {
        // Each let returns the same postcard; absent keys pass null.
        postcard.withString("erpCustId", map["erpCustId"]).let {
            postcard
        }.withString("source", map["source"]).let {
            postcard
        }.withString("branchId", map["branchId"])
    }
}
