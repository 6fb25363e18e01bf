/*
 * Holds one points-ledger entry, with every field kept as a nullable String. A companion factory
 * builds a fixed sample entry.
 */
package com.welrevan.wyt.aaakotlin.data

import com.zalrelin.components.extension.randomString

/**
 * createMan defaults to null while the other fields default to the empty string, so readers must
 * handle both cases.
 */
data class IntegralItem(
    val integralRecordId: String? = "",//积分记录id
    val operationType: String? = "",//1：业务员下单分成积分2: 商家下单分成积分3: 商家充值赠送积分4:商家下单享优惠的积分5:积分兑换6:驳回兑换7:扣除积分
    val operationTypeName: String? = "",//积分类型名称
    val orderTime: String? = "",//产生时间
    val orderMan: String? = "",//下单人名称
    val supplierName: String? = "",//供应商名称
    val integral: String? = "",//积分变更
    val integralDes: String? = "",//积分变更描述
    val isException: String? = "",
    val exceptionMsg: String? = "", //备注
    val createMan: String? = null, //创建人名称
    val settlementTypeName: String? = "", //结算类型名称
    val settlementTime: String? = "",//结算时间
) {
    companion object {
        /**
         * Arguments are positional, so they must follow the constructor's field order. isException
         * is picked at random from "0" or "1".
         */
        fun mock() = IntegralItem(
            "1",
            "1",
            "业务员下单分成积分",
            "2024-01-21",
            "张三",
            3.randomString(),
            "+100",
            "已入账",
            listOf("0", "1").random(),
            "100",
            null,
            "",
            "2024-01-21",
        )
    }
}
