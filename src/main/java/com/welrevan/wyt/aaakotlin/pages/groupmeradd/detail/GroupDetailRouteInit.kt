/*
 * Fills an ARouter Postcard with navigation extras. The product and supplier IDs come from the
 * merchandise model, while branch, customer ID, customer name and the add-to-cart flag come from
 * the activity's pushMerDetailInput.
 */
package com.welrevan.wyt.aaakotlin.pages.groupmeradd.detail

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.cgi.data.MerchandiseModel

/**
 * 包装路由信息初始化lambda
 */
internal class GroupDetailRouteInit(
    private val model: MerchandiseModel,
    private val activity: GroupDetailActivity
) : (Postcard) -> Unit {

    override fun invoke(routeToPage: Postcard) {
        // The key cusId is filled from the custId field, so key names here do not always match
        // field names.
        routeToPage
            .withString("prodNo", model.prodNo)
            .withString("branchId", activity.pushMerDetailInput.branchId)
            .withString("cusId", activity.pushMerDetailInput.custId)
            .withString("custName", activity.pushMerDetailInput.custName)
            .withBoolean("addCart", activity.pushMerDetailInput.showAddCart)
            .withString("supplierId", model.supplierId)
    }
}
