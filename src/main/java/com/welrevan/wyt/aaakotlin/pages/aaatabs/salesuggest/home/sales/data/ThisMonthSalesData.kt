/*
 * Holds this month's and today's sales summary figures, each as a display string, along with route
 * strings for the receivable, overdue, monthly and daily entries; numeric fields default to "-"
 * when not supplied.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data

/**
本月销售数据
 */
data class ThisMonthSalesData(
    // 本月销售额
    val thisMonthSalesAmount: String? = "-",
    // 今日销售额
    val todaySalesAmount: String? = "-",
    // 本月销售品规数
    val thisMonthSalesSpecNum: String? = "-",
    // 今日销售品规数
    val todaySalesSpecNum: String? = "-",
    // 本月销售客户数
    val thisMonthSalesCustNum: String? = "-",
    // 今日销售客户数
    val todaySalesCustNum: String? = "-",
    // 本月销售区域数
    val thisMonthSalesAreaNum: String? = "-",
    // 今日销售区域数
    val todaySalesAreaNum: String? = "-",
    // 尚有应收款额
    val accountsReceivableAmount: String? = "-",
    // 逾期客户数
    val overdueCustNum: String? = "-",
    // 尚有应收款额 》 路由地址
    val accountsReceivableRouteUrl: String? = null,
    // 逾期客户 》 路由地址
    val overdueCustRouteUrl: String? = null,
    // 本月销售额 的路由地址
    val thisMonthSalesRouteUrl: String? = "",
    // 今日销售额 的路由地址
    val todaySalesRouteUrl: String? = "",
) {
    companion object {
        /**
         * Arguments are positional: the ten figures fill the amount and count fields in
         * declaration order, the two "string" values fill accountsReceivableRouteUrl and
         * overdueCustRouteUrl, and the monthly and daily route fields keep their empty-string
         * defaults.
         */
        val mock = ThisMonthSalesData(
            "1000",
            "130",
            "3100",
            "15",
            "20",
            "60",
            "3200",
            "1200",
            "6100",
            "810",
            "string",
            "string"
        )
    }
}
