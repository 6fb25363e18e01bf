/*
 * Holds one customer record. Every constructor property has a default, so an instance can be built
 * empty and filled in field by field. Three read-only properties are computed on each read, so
 * they follow later writes: localCustId mirrors custId, and the other two map the raw
 * felectronStatus and saleStatus codes to FelectronStatus and SaleStatus. Because the properties
 * are var and the class is a data class, equals and hashCode follow the current values, and a
 * mutated instance used as a map key or set entry no longer hashes the same.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * 客户信息。Java 侧直接读写字段（@JvmField），也作为 Parcelable / Serializable 在页面间传递。
 */
@Parcelize
data class CustomerModel(
    @JvmField var custId: String? = null,
    @JvmField var custName: String? = null,
    @JvmField var supCustId: String? = null,
    @JvmField var custSurveyId: String? = null,
    @JvmField var erpId: String? = null,
    @JvmField var erpCustId: String? = null,
    @JvmField var branchId: String? = null,
    @JvmField var branchNameStr: String? = null,
    @JvmField var danwNm: String? = null,
    @JvmField var danwBh: String? = null,
    @JvmField var fullName: String? = null,
    @JvmField var custType: String? = null,
    @JvmField var custTypeId: String? = null,
    @JvmField var wycCustTypeName: String? = null,
    @JvmField var address: String? = null,
    @JvmField var adCode: String? = null,
    @JvmField var areaName: String? = null,
    @JvmField var linkMan: String? = null,
    @JvmField var linkPhone: String? = null,
    @JvmField var kpyName: String? = null,
    @JvmField var kpyLinkPhone: String? = null,
    @JvmField var clientName: String? = null,
    @JvmField var clientIdNumber: String? = null,
    @JvmField var lat: Double = 0.0,
    @JvmField var lng: Double = 0.0,
    @JvmField var showLatitude: Double = 0.0,
    @JvmField var showLongitude: Double = 0.0,
    @JvmField var distanceStr: String? = null,
    /** 客户状态：3 未开户，4 已开户，5 开户中 */
    @JvmField var custStatusNew: Int = 0,
    /** 电子首营认证状态：0 未认证，1 已认证 */
    @JvmField var felectronStatus: Int = 0,
    /** 销售状态：0 待开发，1 已销售 */
    @JvmField var saleStatus: Int? = null,
    /** 资质状态，-1 为过期 */
    @JvmField var licenseStatus: Int = 0,
    // 缺失/过期的资质名称与编码（购物车提交时提示补充资质）
    @JvmField var expLicenceNames: String? = null,
    @JvmField var expLicenceCodes: String? = null,
    @JvmField var custCreditStatus: Int = 0,
    /** 授信状态，1 为不可选 */
    @JvmField var creditStatus: Int? = null,
    @JvmField var isMyCustFlag: Boolean = false,
    @JvmField var b2bOpenAccount: Boolean = false,
    @JvmField var nearToLastPurchaseTime: String? = null,
    @JvmField var historyPurchaseAmount: String? = null,
    @JvmField var currentMonthPurchaseAmount: String? = null,
    @JvmField var currentGrowthRate: String? = null,
    @JvmField var targetStatus: Int = 0,
    @JvmField var thisMonthTarget: String? = null,
    @JvmField var targetComplateRate: String? = null,
    @JvmField var custSalesNum: String? = null,
    @JvmField var packageUnit: String? = null,
    @JvmField var sendLicenceNames: String? = null,
    @JvmField var sendLicenceCodes: String? = null,
    @JvmField var sendLicenceTips: String? = null,
    @JvmField var returnMoneyRuleEntity: CustZiXingModel? = null,
    @JvmField var key_word: String? = null,
    /** 是否显示拜访入口 */
    @JvmField var showVisit: Boolean = false,
    /** 是否在限销范围内 */
    @JvmField var isSaleLimitScope: Boolean = false,
    /** 开户审核：0 未提交，1 审核中 */
    @JvmField var isAudit: Int = 0,
) : Parcelable, Serializable {

    /** 本地客户 id：即 custId（地图页下单、客户分析与修改客户信息按它传 custId） */
    val localCustId: String?
        get() = custId

    // Every read passes the current felectronStatus Int to FelectronStatus.build, and the default
    // code 0 is passed like any other value.
    val customerFelectronStatus: FelectronStatus?
        get() = FelectronStatus.build(felectronStatus)

    // A null saleStatus returns null without calling SaleStatus.build; any other value is passed
    // to it.
    val saleStatusType: SaleStatus?
        get() = saleStatus?.let { SaleStatus.build(it) }

    companion object {
        /**
         * Each call returns a new instance with five fields set; the numbers keep 0, the flags
         * keep false, and the other properties keep null.
         */
        fun mock(): CustomerModel = CustomerModel(
            custId = "1",
            custName = "示例客户",
            address = "示例地址",
            linkMan = "联系人",
            linkPhone = "13800000000"
        )
    }
}
