/*
 * Holds one product's sales row; the count and the amount stay strings, and any field left out is
 * null.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data

data class SaleProductModel(
    //商品id
    val prodId: String? = null,
    //商品名
    val prodName: String? = null,
    //商品下单数
    val salesNum: String? = null,
    //商品销售额
    val salesAmount: String? = null,
    //商品详情页
    val routeUrl: String? = null,
)
