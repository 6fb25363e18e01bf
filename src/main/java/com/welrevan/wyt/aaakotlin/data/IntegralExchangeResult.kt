package com.welrevan.wyt.aaakotlin.data

/**
 * A null list differs from an empty one, and only the total is mutable.
 */
data class IntegralExchangeResult(
    val totalSize: Int = 0,//totalSize	Int	否	总数
    var totalIntegralExchangeNumber: String = "",//totalIntegralExchangeNumber	String	否	可兑换积分总额
    val integralExchangeList: MutableList<IntegralUsingModel>? = null,//integralExchangeList	Array of IntegralUsingModel	否	-
    val isCanGoNext: Boolean = false,//isCanGoNext	Boolean	否	是否有下一个申请兑换记录
)
