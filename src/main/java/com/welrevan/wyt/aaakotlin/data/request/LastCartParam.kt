package com.welrevan.wyt.aaakotlin.data.request

/**
 * Every parameter without a default must be passed, even when its value is null. Amounts are kept
 * as strings, so nothing is parsed or rounded here. supplierPayAmount and onlinePayAmount are var,
 * and changing them after creation changes equals and hashCode, so an instance used as a map key
 * or set member can no longer be found.
 */
data class LastCartParam (
    /** 购物车ID */
    val cartIds: String?,
    /** 客户ID */
    val custId: String?,
    /** 发货机构ID */
    val branchId: String?,
    /** 发票类型 */
    val invoiceType: String?,
    /**
     * 是否虚开（kpType=4虚开、5余额不开票）													[XX_kpType_kpType]仅聚合供应链商家可传值
     */
    val supplierKpTypes: String?,
    /** 是否开启转运,0否1是 */
    val openTransferStation: String?,
    /** 转运站点id */
    val transferStationId: String?,
    /**
     * 付款方式,1=款到发货、3=定期回款													[XX_payType_payType]仅聚合供应链商家可传值，取支付方式中默认账期期限的付款方式值&nbsp;&nbsp;&nbsp;&nbsp;eg.商家设置的默认账期期限为1个月，则传参数3&nbsp;&nbsp;&nbsp;&nbsp;eg.商家设置的默认账期期限为当月末，则传参数2
     */
    val payWay: String?,
    /** 备注 */
    val notes: String?,
    /** 订单总价 */
    val orderTotalPrice: String?,
    /** 邮费 */
    val postage: String?,
    /** 商品总压差 */
    val totalPrice: String?,
    /** 是否结算兑付或转私账0不结算，1结算 */
    val isConvertPersonalSettlement: Int,
    /** 收货人地址 */
    val address: String?,
    /** 收货人地址区域编码 */
    val adCode: String?,
    /** 收货人 */
    val linkMan: String?,
    /** 收货人电话 */
    val linkPhone: String?,
    /** 执照营业类型 */
    val branchQualificationType: String?,
    /** 下单方式1 常规下单 3 预付金下单 */
    val prePaymentType: Int?,
    /** 预付额度 */
    val prePaymentPrice: String?,
    /** 订单物流保险类型（1 需要，2不需要） */
    val isCheck: Int = 0,
    /** 运费保险费用 */
    val deliveryInsuranceAmount: String? = null,
    /**
     * 是否虚开（kpType=4虚开、5余额不开票）
     */
    val kpType: String?,
    /** 邮费 */
    val postageAmount: String? = null,
    val packageAmount: String? = null,
    /** 需要支付的资料费 */
    val qualificationAmount: String? = null,

    /** 汇泉支付 判断是否走银行 B2B 支付 0 否 1 是 */
    val rechargePriority: String? = null,
    var supplierPayAmount: String? = null,
    var onlinePayAmount: String? = null
)
