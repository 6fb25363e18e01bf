/*
 * Submit response whose fields are all nullable with no defaults, so absent keys stay null.
 */
package com.welrevan.wyt.cgi.data

class MembershipApplyingSubmitResult : ResponseBaseResult<MembershipApplyingSubmitResult.DataBean>() {
    data class DataBean (
        val success: Boolean?,
        val message: String?,
        val memberId: String?
    )
}
