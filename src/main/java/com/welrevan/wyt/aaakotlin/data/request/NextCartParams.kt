/*
 * Data class holding one cart request's values: ids, invoice data and total as nullable strings, a
 * required isCheck Int, and four optional fields defaulting to null.
 */
package com.welrevan.wyt.aaakotlin.data.request

data class NextCartParams(
        val branchId: String?, // 商家ID
        val cartIds: String?, // 购物车Id
        val custId: String?, // 客户ID
        val supplierInvoices: String?, // 开票商家
        val totalPrice: String?, // 合计需支付金额
        var isCheck: Int, // 是否选中
        var prePaymentType: Int? = null, //支付方式
        var branchQualificationType: String? = null,
        var invoiceType: String? = null, // 开具发票类型
        val deliveryInsuranceAmount: String? = null,
)
