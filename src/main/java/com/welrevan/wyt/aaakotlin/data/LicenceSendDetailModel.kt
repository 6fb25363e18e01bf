/*
 * Holds a licence send detail: names, audit code and the licences sent.
 */
package com.welrevan.wyt.aaakotlin.data

data class LicenceSendDetailModel(
    val custName: String? = null,
    val companyName: String? = null,
    val auditStatus: Int? = null,
    val auditStatusName: String? = null,
    var licenceInfoList: List<LicenceModel>? = null
) {
    /**
     * Reading 5 or null here yields Unkonw, not an error.
     */
    val status: LicenceSendAuthStatus
        get() = LicenceSendAuthStatus.build(auditStatus)
}
