package com.welrevan.wyt.aaakotlin.data

/**
 *功能：补单详情
 */

data class MendOrderDetailModel(
    var orderCodeSplit: String? = "",// 原订单号
    var payWay: String? = "",// 支付方式 0-一般跟单，1-预约跟单，2-预存款跟单
    var mendType: String? = "",// 跟单原因
    var custName: String? = "",// 客户名字
    var mendAmount: String? = "",// 补后金额
    var backOrderCodeSplit: String? = "",// 原退单号
    var payMethodName: String? = "",// 用户选择的支付方式名称
    var prePaymentType: Int = 0,// 原订单的支付方式：11、余额预存,12、线下转账,13、赊销信用,14、预约单
    var orderAmount: String? = "",// 订单金额
    var postage: String? = "",// 物流费
    var packageAmount: String? = "",// 套餐优惠
    var qualificationAmount: String? = "",// 资质费用
    var invoiceType: String? = "",// 发票类型 1、电子发票 2、无发票，3、增值税普通发票，4、增值税专用发票
    var branchName: String? = "",// 原订单所在的库区名
    var createAt: String? = "",// 提交订单时间
    var mendBy: String? = "",// 提交订单
    var isShowPayButton: Boolean = false,// 是否显示支付按钮 当 {payWay}=1、2且未支付时显示
) {
}
