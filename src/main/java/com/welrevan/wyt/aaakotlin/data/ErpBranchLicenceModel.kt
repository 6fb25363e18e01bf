/*
 * Holds one branch licence record as a parcelable data class, with a Compose-observable selection
 * flag and a derived check of whether its number, dates and pictures are all filled in.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * ERP 分公司信息 --- 证照资料
 */
@Parcelize
data class ErpBranchLicenceModel(
    val licenceTypeId: String? = "", // 证照类型Id
    val licenceTypeName: String? = "", // 证照名称
    val licenceNo: String? = "", // 证照编号
    val issueDate: String? = "", // 证照发证日期
    val tips: String? = "", // 证照上传提示
    val templateUrl: String? = "", // 证照示例图URL(附件链接)
    val licenceDate: String? = "", // 证照到期日期
    val licencePicUrlList: List<String>? = emptyList() // 证照图片URLList(附件链接)
) : Parcelable {

    /**
     * Declared in the class body, so it is left out of the parcel, equals and copy, and starts as
     * false again after unparceling or copying.
     */
    @IgnoredOnParcel
    @delegate:Transient
    var isSelected by mutableStateOf(false)

    /*
    * 是否完善
    * 需要同时满足证件号+证件日期+附件
    * */
    val isCompletion: Boolean
        get() {
            // Empty strings count as missing, just like null. For example, one picture URL with
            // issueDate = "" gives false. Tips, templateUrl and the type fields are not checked.
            val result = !licencePicUrlList.isNullOrEmpty() &&
                    !licenceNo.isNullOrEmpty() &&
                    !issueDate.isNullOrEmpty() &&
                    !licenceDate.isNullOrEmpty()
            return result
        }

}
