/*
 * Holds one licence review record with nullable fields and zero defaults. The enum views status,
 * type and licenceReviewType are derived from the integer codes authStatus and authType each time
 * they are read. A companion getter builds a randomised sample record.
 */
package com.welrevan.wyt.aaakotlin.data

import com.zalrelin.components.extension.randomString
import com.welrevan.wyt.aaakotlin.pages.licencereview.LicenceReviewType
import java.util.UUID
import kotlin.random.Random

data class LicenceRectorItemModel(

    //记录ID
    val recordId: String? = null,
    //审核类型
    val authType: Int = 0,

    val authTypeName: String? = null,

    //连锁公司ID
    val custId: String? = null,
    //连锁名称
    val custName: String? = null,

    //地址
    val address: String? = null,

    //审核状态
    val authStatus: Int = 0,

    val authStatusName: String? = null,

    //证照类型list
    val licenceTypeNameList: List<String>? = null,

    //申请日期
    val createDate: String? = null,
    //驳回理由
    val failReason: String? = null,

    val popupType: Int? = null,
    val branchNames: String? = null,

    val openStatus: Int = 0,

    //网优商名称
    val wycCustName: String? = null,

    //分子公司id
    var branchId: String? = null,

    var branchName: String? = null,

    var title: String? = null,

    var message: String? = null,

    var contentLabel: String? = null,

    var highlightContent: String? = null,
) {
    /**
     * Recomputed from authStatus on every access rather than cached, and never compared with
     * authStatusName, so the two can disagree.
     */
    val status: LicenceAuthStatus
        get() = LicenceAuthStatus.build(authStatus)

    /**
     * Both this and licenceReviewType read authType; licenceReviewType is nullable, so callers
     * must handle a code it does not map.
     */
    @Deprecated("6.7.0 版本后废弃")
    val type: LicenceApproveType
        get() = LicenceApproveType.build(authType)

    val licenceReviewType: LicenceReviewType?
        get() = LicenceReviewType.fromValue(authType)

    companion object {
        // Being a getter, each read builds a fresh record with new UUIDs. nextInt's upper bound is
        // exclusive, so authType and popupType are 0 or 1 and authStatus is 0 to 2. openStatus
        // stays 0 and the var fields stay null.
        val mock: LicenceRectorItemModel
            get() = LicenceRectorItemModel(
                recordId = UUID.randomUUID().toString(),
                authType = Random.nextInt(0, 2),
                authTypeName = "authTypeName",
                custId = UUID.randomUUID().toString(),
                custName = "custName",
                address = "address",
                authStatus = Random.nextInt(0, 3),
                authStatusName = "authStatusName",
                licenceTypeNameList = listOf("1", "2"),
                createDate = "createDate",
                failReason = "failReason",
                popupType = Random.nextInt(0, 2),
                branchNames = randomString(10),
                wycCustName = "wycCustName",
            )
    }
}
