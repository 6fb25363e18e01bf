/*
 * Copies supplierId, structureId and identityType from the map into Postcard string extras.
 */
package com.welrevan.wyt.aaakotlin.pages.components

// Lambda for routing to all customers page
internal class RouteToAllCustConfig(
    private val map: Map<String, String>
) : Function1<com.alibaba.android.arouter.facade.Postcard, Unit> {
    override fun invoke(postcard: com.alibaba.android.arouter.facade.Postcard) {
        // Each let returns the same postcard, so the chain keeps configuring it; absent keys pass
        // null.
        postcard.withString("supplierId", map["supplierId"]).let {
            postcard
        }.withString("structureId", map["structureId"]).let {
            postcard
        }.withString("identityType", map["identityType"])
    }
}
