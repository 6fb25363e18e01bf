/*
 * Groups the customer, channel-type, contact, location, scope and licence fields that a caller
 * supplies together into one immutable value; it holds no logic, so nothing here validates or
 * combines them.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.shared

import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.aaakotlin.data.CustomerTypeDZSYModel
import com.welrevan.wyt.aaakotlin.data.LicenceModel

/**
 * Only custId, custName and licenceInfoList lack defaults, so every call must pass them, though
 * null is allowed; every other field defaults to null, and the generated copy() can change one
 * field while keeping the rest. Each licence list may be null rather than empty, and flag fields
 * such as isUpdateAddress or stillCommit are plain Int? with no range enforced here.
 */
data class SaveLicenceParams(
    val custId: String?,
    val custName: String?,
    /** 客户渠道类型ID */
    val custTypeId: String? = null,
    /** 客户渠道类型名称 */
    val custTypeName: String? = null,
    /** 渠道类型id */
    val wycCustType: String? = null,
    @Deprecated("6.7.0 废弃")
    val branchInfoList: List<BranchModel>? = null,
    /** 电话号码 */
    val phoneNo: String? = null,
    /** 验证码 */
    val smsCode: String? = null,
    /** 地址 */
    val address: String? = null,
    /** 区域码 */
    val adCode: String? = null,
    /** 是否更新地址 */
    val isUpdateAddress: Int? = null,
    /** 经度 */
    val lon: String? = null,
    /** 纬度 */
    val lat: String? = null,
    /** 企业联系人联系电话 */
    val linkPhone: String? = null,
    val branchInfo: BranchModel? = null,
    /** 经营范围code信息 */
    val businessScopeInfoList:List<CustomerTypeDZSYModel.BusinessScope>? = null,
    /** 生产范围code信息 */
    val productionScopeInfoList:List<CustomerTypeDZSYModel.ProductionScope>? = null,
    val licenceInfoList: List<LicenceModel>?,
    /** 其他资料 */
    val additionalLicenseList: List<LicenceModel>? = null,

    val optionalLicenseList: List<LicenceModel>? = null,

    val identityLicenseList: List<LicenceModel>? = null,
    val otherLicenseList: List<LicenceModel>? = null,
    val businessScopeLicenseList: List<LicenceModel>? = null,
    val productionScopeLicenseList: List<LicenceModel>? = null,
    val type: Int? = null,
    //region 是否仍提交
    val stillCommit: Int? = null,
    val licenceStillCommit: Int? = null,
    val receiveStillCommit: Int? = null,
    val supplyReasonCodeList: List<Int>? = null
    //endregion
)
