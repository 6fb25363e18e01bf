package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

/**
 * Every field is a nullable string defaulting to null, so a value absent from the data stays null
 * rather than becoming zero.
 */
data class HomeGdOrderOverview(
    // 汇总数据
    val salesAmount: String? = null, // 销售金额
    val orderNum: String? = null, // 订单数量
    val custNum: String? = null, // 客户数量
    val supplierNum: String? = null, // 供应商数量
    // 当天数据
    val todaySalesAmount: String? = null, // 当天销售金额
    val todayOrderNum: String? = null, // 当天订单数量
    val todayCustNum: String? = null, // 当天客户数量
    val todaySupplierNum: String? = null, // 当天供应商数量
    val routeUrl: String? = null, // 订单分析路由地址
    val salesAmountShort: String? = null, // 销售总额短数字展示
    val purchaseAmountShort: String? = null, // 货款短数字展示
    val todayPurchaseAmount: String? = null // 当天采购金额
)
