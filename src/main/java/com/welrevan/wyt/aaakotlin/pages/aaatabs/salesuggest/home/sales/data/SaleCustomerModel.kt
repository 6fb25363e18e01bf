/*
 * Holds one customer's sales row: id, name, counts and amount, all kept as nullable strings that
 * default to null.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data

data class SaleCustomerModel(
    //客户id
    val custId: String? = null,
    //客户名称
    val custName: String? = null,
    //动销数
    val specNum: String? = null,
    //客户下单数
    val salesNum: String? = null,
    //销售额
    val salesAmount: String? = null,
    //销售详情页
    val routeUrl: String? = null,
)
