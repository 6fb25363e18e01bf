/*
 * Carries one branch-opening record's branch, employee, customer, address and licence details as a
 * Parcelable, with a derived region label for display.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only constructor properties, so showText is recomputed after unparceling.
 */
@Parcelize
data class ErpBranchOpenDetailModel constructor(
    val branchId: String? = "",          // 分公司id
    val branchName: String? = "",        // 分公司名称
    val employeeId: String? = "",        // 流转人员ID
    val employeeName: String? = "",      // 流转人员名称
    val custId: String? = "",            // 客户id
    val custName: String? = "",          // 客户名称
    val gspFlag: Int? = 0,               // 是否GSP专项验收（ 0-否，1-是）
    val custAddress: String? = "",       // 基地址
    val adCode: String? = "",            // 高德行政区域编码
    val provinceName: String? = "",      // 企业所在省份
    val cityName: String? = "",          // 企业所在城市
    val areaName: String? = "",          // 企业所在区县
    val linkPhone: String? = "",         // 联系人电话

    val licenceList: List<ErpBranchLicenceModel>? = null
): Parcelable {

    val showText: String get() {
        // Drops cityName when it equals provinceName, e.g. 上海市/上海市/浦东新区 gives 上海市浦东新区; a null part
        // prints as "null".
        return if (provinceName == cityName) "$provinceName$areaName" else "$provinceName$cityName$areaName"
    }
}
