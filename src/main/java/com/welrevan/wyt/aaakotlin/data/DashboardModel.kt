/*
 * Holds the home dashboard's sales and points figures as value-unit pairs, plus organisation
 * fields; teamType is worked out on each read by passing supplierCategory to TeamType.build.
 */
package com.welrevan.wyt.aaakotlin.data

/**
 * 首页dashboard数据模型
 */
data class DashboardModel(
    val thisMonthSale :ValueUnit? = null, //本月销售额
    val todaySale :ValueUnit? = null, //今日销售额
    val compareLastMonthRate : ValueUnit? = null, //环比上个月
    val compareYesterDayRate :ValueUnit? = null, //环比昨日
    val integralNumber :ValueUnit? = null, //总积分
    val yesterdayIntegral :ValueUnit? = null, //昨日新增积分

    val structureName:String? = null,
    val supUserId :String? = null,
    val supplierCategory :String? = null,
    val helpDoc :String? = null,
){

    companion object{
        /**
         * Builds a placeholder with dash values and their units (元, %, or empty) for every figure;
         * the four string fields stay null, so teamType is TeamType.build(null).
         */
        fun mock(): DashboardModel {

            return DashboardModel(
                thisMonthSale = ValueUnit("-",unit = "元"),
                todaySale = ValueUnit("-",unit = "元"),
                compareLastMonthRate = ValueUnit("--",unit = "%"),
                compareYesterDayRate = ValueUnit("--",unit="%"),
                integralNumber = ValueUnit("-",unit = ""),
                yesterdayIntegral = ValueUnit("-",unit="")
            )
        }
    }
    // 用来表示该销售的客户类型
    val teamType : TeamType?
    get() = TeamType.build(supplierCategory)
}
