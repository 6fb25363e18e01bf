/*
 * Holds one supplier's sales row; every field, including the counts and the amount, is a nullable
 * string that defaults to null.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data

data class SaleMembersModel(
    //供应商id
    val supAccountId: String? = null,
    //联系人
    val linkMan: String? = null,
    //供货商名称
    val supplierName: String? = null,
    //动销数
    val specNum: String? = null,
    //下单数
    val salesNum: String? = null,
    //销售额
    val salesAmount: String? = null,
    //详情页
    val routeUrl: String? = null,
)
