/*
 * Holds the details of a purchasing qualification review: raw integer codes, licence lists grouped
 * by kind, and scope lists, all in immutable fields. Two computed properties turn the integer
 * codes authStatus and authType into typed values on every read. A companion property builds
 * sample data. licenceInfoList is the only constructor parameter without a default, so every
 * caller must pass it, even if only as null.
 */
package com.welrevan.wyt.aaakotlin.data

import com.welrevan.wyt.aaakotlin.pages.licencereview.LicenceReviewType
import kotlin.random.Random

/**
 *
 * 采购资质 详情model
 *
 */
data class LicenceDetailModel(
     val authStatus: Int = 0,
     val authStatusName: String? = null,
     val failReason: String? = null,
     val custId: String? = null,
     val custName: String? = null,
     val branchInfoList: List<BranchModel>? = null,//仓库列表
     val originLicenceInfoList: List<LicenceModel>? = null,// 原有资质-批文信息
     val authType: Int = 0, // 授权类型
     val custInfo: CustomerModel? = null,
     val branchInfo: BranchModel? = null,
     val businessScopeInfoList: List<CustomerTypeDZSYModel.BusinessScope>? = null,//经营范围
     val productionScopeInfoList: List<CustomerTypeDZSYModel.ProductionScope>? = null,//生产范围
     val licenceInfoList: List<LicenceModel>?,// 变更后资质
     val additionalLicenseList: List<LicenceModel>? = null,//附加资质
     val optionalLicenseList: List<LicenceModel>? = null,//可选资质
     val otherLicenseList: List<LicenceModel>? = null,//其他资质
     val businessScopeLicenseList: List<LicenceModel>? = null,//经营范围资质
     val productionScopeLicenseList: List<LicenceModel>? = null,//生产范围资质
     val auditMsg: String? = null, // 审批结果反馈
     val reUpload: Int = 0, // 是否需要补充授权书
     val supplyReasonNameList: List<String>? = null, // 不需补充理由
) {
     /**
      * Recomputed from authStatus through LicenceAuthStatus.build on every access, with nothing
      * cached, so it always matches this instance's authStatus.
      */
     val status: LicenceAuthStatus
          get() = LicenceAuthStatus.build(authStatus)

     /**
      * Typed as nullable, so callers must handle a null result for an authType code.
      */
     val licenceReviewType: LicenceReviewType?
          get() = LicenceReviewType.fromValue(authType)

     companion object {
          // This is a getter, not a stored value, so each read builds a new instance with fresh
          // random numbers and two reads can differ. Random.nextInt(0, 3) excludes its upper
          // bound, which gives an authStatus of 0, 1 or 2, and authType falls between 0 and 4.
          // reUpload is always 1 and supplyReasonNameList is always null.
          val mock: LicenceDetailModel
               get() = LicenceDetailModel(
                    authStatus = Random.nextInt(0, 3),
                    authStatusName = "authStatusName",
                    failReason = "failReason",
                    custId = "custId",
                    custName = "custName",
                    branchInfoList = listOf(BranchModel.mock),
                    originLicenceInfoList = listOf(LicenceModel.mock),
                    authType = Random.nextInt(0, 5),
                    custInfo = CustomerModel.mock(),
                    branchInfo = BranchModel.mock,
                    businessScopeInfoList = listOf(CustomerTypeDZSYModel.BusinessScope.mock),
                    productionScopeInfoList = listOf(CustomerTypeDZSYModel.ProductionScope.mock),
                    licenceInfoList = listOf(LicenceModel.mock),
                    additionalLicenseList = listOf(LicenceModel.mock),
                    optionalLicenseList = listOf(LicenceModel.mock),
                    otherLicenseList = listOf(LicenceModel.mock),
                    businessScopeLicenseList = listOf(LicenceModel.mock),
                    productionScopeLicenseList = listOf(LicenceModel.mock),
                    auditMsg = "auditMsg",
                    reUpload = 1,
                    supplyReasonNameList = null
               )
     }
}
