/*
 * Carries five nullable licence fields as strings, the long-use flag included.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.approve

data class OCRLicenceMode(
    val licenceNo: String?,
    val licenceDate: String?,
    val isLongUse: String?,
    val legalPerson: String?,
    val legalPersonLicenseNo: String?
)
