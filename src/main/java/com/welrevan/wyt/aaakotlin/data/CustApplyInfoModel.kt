/*
 * Holds an application record's third-party id, failure reason and auth type, each defaulting to
 * null.
 */
package com.welrevan.wyt.aaakotlin.data

data class CustApplyInfoModel (
        ///客户申请记录第三方id
        val recordId: String? = null,

        ///审核失败原因
        val failReason: String? = null,

        val authType: String? = null
){
    companion object{
    }
}
