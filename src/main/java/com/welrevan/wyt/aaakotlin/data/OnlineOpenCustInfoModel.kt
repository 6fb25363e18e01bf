/*
 * Holds a customer's open-account application and derives display values from it: an area string,
 * a status color and three boolean checks. applyStatus is a string code, so every check compares
 * it against string literals such as "3".
 */
package com.welrevan.wyt.aaakotlin.data

import com.zalrelin.components.theme.CustomColors

data class OnlineOpenCustInfoModel(
    val custId: String? = null,
    val custName: String,
    val linkPhone: String? = null,
    val adCode: String? = null,
    val provinceName: String? = null,
    val cityName: String? = null,
    val areaName: String? = null,
    val address: String? = null,
    val custTypeId: String? = null,
    val businessLicencePicUrl: String? = null,
    val businessCertificatePicUrl: String? = null,
    val custSurveyId: String? = null,
    val lat: String? = null,
    val lon: String? = null,
    val custTypeName: String? = null,
    val custStatus: Int? = null,
    val licenceList: List<LicenceModel>? = null,
    val applyStatus: String? = null,            //	0 未提交
//    					1 审批中
//    					2 审核通过
//    					3 审核不通过
//    					4 撤回申请
//    					5 电签拒签
    val applyStatusDesc: String? = null,
    val rejectReason: String? = null,
    val custErpId: String? = null,
    val custStatusNew: Int? = null,

){
    /**
     * Missing parts become empty strings, so provinceName "A", cityName null and areaName "C" give
     * "AC", and all null gives an empty string.
     */
    val showArea get() = "${this.provinceName ?: ""}${this.cityName ?: ""}${this.areaName ?: ""}"

    /**
     * Codes 3 and 5 share the danger color and 2 has its own, while any other value, including
     * null, uses main.
     */
    val statusColor get() = when (this.applyStatus) {
        "3","5" -> CustomColors.danger
        "2" -> CustomColors.fc44C631
        else -> CustomColors.main
    }

    //	3 审核不通过
    //	5 电签拒签
    fun isNeedRecommit(): Boolean {
        return applyStatus == "3" || applyStatus == "5"
    }

    //	3 审核不通过
    //	5 电签拒签
    fun getJumpToLicenceUpdate(): Boolean {
        // Gives the same result as isNeedRecommit for every applyStatus.
        return applyStatus == "3" || applyStatus == "5"
    }

    //	1 审批中
    //	4 撤回申请
    fun isWaiting(): Boolean {
        // Null, or any code other than 1 and 4, returns false.
        return applyStatus == "1" || applyStatus == "4"
    }
}
