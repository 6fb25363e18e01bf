/*
 * Models one order for both the list and the detail screens. All properties have defaults, and
 * every constructor property except contactDataList has @JvmField, so Java reaches contactDataList
 * only through its getter and setter. isShowBottomTool ORs twelve terms, eleven booleans and a
 * non-null platformSignObject, so the footer appears when any one holds. normalProducts and
 * cancelProducts split prodDetailList on whether cancelBy is null or empty, so each item lands in
 * exactly one list; both are null when prodDetailList is null and are recomputed on each read.
 * generateRemain formats remainTime, and toDetail and cancelOrder hand this instance to action
 * objects.
 */
package com.welrevan.wyt.aaakotlin.data

import com.welrevan.wyt.aaakotlin.pages.oder.team.OrderCancelAction
import com.welrevan.wyt.aaakotlin.pages.oder.team.OrderDetailAction
import com.welrevan.wyt.cgi.data.MerchandiseModel
import com.welrevan.wyt.utils.MathUtils

/**
 * 订单（列表与详情共用）。Java 侧直接读字段（@JvmField）。
 */
data class OrderModel(
    @JvmField var orderCodeSplit: String? = null,
    @JvmField var relationOrderCode: String? = null,
    @JvmField var orderState: String? = null,
    @JvmField var orderStateStr: String? = null,
    @JvmField var orderTips: Int? = null,
    @JvmField var custId: String? = null,
    @JvmField var custName: String? = null,
    @JvmField var custTypeName: String? = null,
    @JvmField var custStatusNew: Int = 0,
    @JvmField var licenseStatus: Int = 0,
    @JvmField var firstSalesStatus: Int = 0,
    @JvmField var felectronStatus: Int = 0,
    @JvmField var areaName: String? = null,
    @JvmField var branchId: String? = null,
    @JvmField var branchName: String? = null,
    @JvmField var branchQualificationTypeName: String? = null,
    @JvmField var supplierId: String? = null,
    @JvmField var fullSupplierName: String? = null,
    @JvmField var wareHouseName: String? = null,
    @JvmField var linkMan: String? = null,
    @JvmField var kpyLinkPhone: String? = null,
    @JvmField var receiverName: String? = null,
    @JvmField var receiverPhone: String? = null,
    @JvmField var receiverAddress: String? = null,
    @JvmField var orderCreateMan: String? = null,
    @JvmField var orderAuditSupAccountName: String? = null,
    @JvmField var createTimeStr: String? = null,
    @JvmField var payMethodName: String? = null,
    @JvmField var splitPayMethod: String? = null,
    @JvmField var invoiceTypeName: String? = null,
    @JvmField var kpTypeName: String? = null,
    @JvmField var orderNote: String? = null,
    @JvmField var tips: String? = null,
    @JvmField var titleText: String? = null,
    @JvmField var warnText: String? = null,
    @JvmField var leaveMessage: String? = null,
    @JvmField var leaveTime: String? = null,
    @JvmField var orderTotalPrice: String? = null,
    @JvmField var settleAmount: String? = null,
    @JvmField var prePaymentPrice: String? = null,
    @JvmField var mendedAmount: String? = null,
    /** 订单金额（商品总额加各项费用、减去优惠） */
    @JvmField var totalPrice: String? = null,
    /** 运费，及其状态标签（如“包邮”）与其中的增收金额 */
    @JvmField var postage: String? = null,
    @JvmField var postageStatusText: String? = null,
    @JvmField var postageAmount: String? = null,
    /** 包装费、纸质资质费、运输保险费、已优惠金额 */
    @JvmField var packageAmount: String? = null,
    @JvmField var qualificationAmount: String? = null,
    @JvmField var deliveryInsuranceAmount: String? = null,
    @JvmField var couponPrice: String? = null,
    @JvmField var specNum: String? = null,
    @JvmField var expLicenceNames: String? = null,
    @JvmField var expLicenceCodes: String? = null,
    @JvmField var commitStauts: String? = null,
    @JvmField var commitRecordId: String? = null,
    @JvmField var rejectReason: String? = null,
    @JvmField var openTransferStation: String? = null,
    /** 剩余支付时间（秒），详情页每秒减一 */
    @JvmField var remainTime: Long = 0,
    @JvmField var remainTimeString: String = "",
    @JvmField var hasElectronicInvoice: Boolean = false,
    @JvmField var hasQualityInspection: Boolean = false,
    @JvmField var hasFiles: Boolean = false,
    @JvmField var isShowDeleteButton: Boolean = false,
    @JvmField var isShowScanCodePayButton: Boolean = false,
    @JvmField var isShowSharePayButton: Boolean = false,
    @JvmField var isShowLogisticsButton: Boolean = false,
    @JvmField var isShowPhoneButton: Boolean = false,
    @JvmField var isShowCustPayButton: Boolean = false,
    @JvmField var isShowStockOutButton: Boolean = false,
    @JvmField var isShowMendOrderButton: Boolean = false,
    @JvmField var isShowUploadsButton: Boolean = false,
    /** 详情页显示开票信息 */
    @JvmField var isShowPiaoJu: Boolean = false,
    @JvmField var isShowCancelOrderButton: Boolean? = null,
    @JvmField var isShowBuyAgainButton: Boolean? = null,
    @JvmField var isShowBottomToolAtOrderDetail: Boolean? = null,
    /** 1 表示可部分取消 */
    @JvmField var canPartCancelOrder: Int? = null,
    @JvmField var platformSignObject: ShareObject? = null,
    @JvmField var latestLogisticsInfo: String? = null,
    var contactDataList: List<UserInfoModel.ContactDataBean>? = null,
    @JvmField var merchandises: List<MerchandiseModel>? = null,
    @JvmField var salesmanOrderProdVoList: List<MerchandiseModel>? = null,
    @JvmField var prodDetailList: List<MerchandiseModel>? = null,
    @JvmField var canCheckProducts: List<MerchandiseModel>? = null,
    @JvmField var cannotCheckProducts: List<MerchandiseModel>? = null,
    @JvmField var orderPackageTransportList: List<PackageTransport>? = null,
    @JvmField var orderRemainInfo: OrderRemainInfo? = null,
    @JvmField var orderAuditInfo: OrderAuditModel? = null,
    @JvmField var mendOrderList: List<MendOrderInforModel>? = null,
) {

    /** 列表底部按钮区：任一按钮要显示时显示 */
    fun isShowBottomTool(): Boolean = hasElectronicInvoice || isShowDeleteButton || isShowScanCodePayButton ||
            isShowSharePayButton || isShowLogisticsButton || isShowPhoneButton || hasQualityInspection ||
            isShowCustPayButton || platformSignObject != null || isShowStockOutButton || isShowMendOrderButton ||
            isShowUploadsButton

    // A @JvmField property gets no generated getter, so this explicit method does not clash with
    // one; Java can call it or read the field directly, and both give the same value.
    fun getLatestLogisticsInfo(): String? = latestLogisticsInfo

    /** 详情页的商品：未取消的（无取消人） */
    val normalProducts: List<MerchandiseModel>?
        get() = prodDetailList?.filter { it.cancelBy.isNullOrEmpty() }

    /** 详情页灰底区的已取消商品 */
    val cancelProducts: List<MerchandiseModel>?
        get() = prodDetailList?.filter { !it.cancelBy.isNullOrEmpty() }

    /** 剩余支付时间文字，如 “还剩1小时05分09秒”，不足一小时省去小时 */
    fun generateRemain(): String {
        // The hour part is left out only when getLeftHour returns exactly the string "00"; any
        // other text is kept and followed by 小时. Minutes and seconds are always added. The method
        // only reads remainTime, so the text changes only after something else updates that field.
        val hour = MathUtils.getLeftHour(remainTime)
        return "还剩" + (if (hour == "00") "" else hour + "小时") +
                MathUtils.getLeftMin(remainTime) + "分" + MathUtils.getLeftSecond(remainTime) + "秒"
    }

    // Builds a new OrderDetailAction around this live instance and invokes it at once; the result
    // is whatever invoke returns.
    fun toDetail() = OrderDetailAction(this).invoke()

    // Works like toDetail but with OrderCancelAction. The action gets this same mutable instance,
    // not a copy.
    fun cancelOrder() = OrderCancelAction(this).invoke()

    /** 赠品结余信息 */
    data class OrderRemainInfo(
        val activityName: String? = null,
        val activityPrompt: String? = null,
        val remainProdList: List<MerchandiseModel>? = null,
    )

    /** 补交货款单 */
    data class MendOrderInforModel(val orderCodeSplit: String? = null)

    companion object {
        // Builds a new sample order with six display fields set; remainTime stays 0 and every
        // product list stays null, so normalProducts and cancelProducts read as null.
        fun mock(): OrderModel = OrderModel(
            orderCodeSplit = "202400000001",
            orderStateStr = "待付款",
            custName = "示例客户",
            branchName = "示例发货方",
            createTimeStr = "2024-06-27 14:24",
            orderTotalPrice = "100.00",
        )
    }
}
