/*
 * Fills an ARouter Postcard with route extras. prodNo and branchId come from model, cusId and
 * custName come from CustomerRepository, and supplierId comes from item.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.cgi.data.MerchandiseModel
import com.welrevan.wyt.cgi.data.source.CustomerRepository

/**
 * Sets the same extras as MerchandiseCellDetailRouteConfig, except ownerId is never added.
 */
internal class MerchandiseCellOldDetailRouteConfig (
    private val model: MerchandiseModel,
    private val item: MerchandiseModel) : Function1<Postcard, Unit>  {
    override fun invoke(routeToPage: Postcard) {
        // addCart is always true here. Because model and item are separate parameters, the product
        // fields and the supplier can come from two different MerchandiseModel instances.
        routeToPage.withString("prodNo", model.prodNo).withString("branchId", model.branchId).withString("cusId", CustomerRepository.customerId())
            .withString("custName", CustomerRepository.customerName()).withBoolean("addCart", true).withString("supplierId", item.supplierId)
    }
}
