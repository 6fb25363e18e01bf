/*
 * Holds an auth record and converts its raw authStatus code to FelectronAuthStatus on every read.
 */
package com.welrevan.wyt.aaakotlin.data

data class FelectronRZInfoModel(
    val custId: String?,
    val custName:String?,
    val address:String?,
    val legalPerson:String?,
    val licenceList: List<LicenceModel> = emptyList(),
    val authStatus: Int?,
    val authStatusName:String?,
    val failReason:String?,
){
    val status: FelectronAuthStatus get() {
        return FelectronAuthStatus.build(authStatus)
    }
    /**
     * True only for code 1; null or unknown codes map to 全部 and give false.
     */
    val authSuccess : Boolean get() {
        return status == FelectronAuthStatus.已认证
    }
}
