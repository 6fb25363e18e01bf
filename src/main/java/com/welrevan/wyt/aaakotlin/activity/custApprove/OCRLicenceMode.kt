/*
 * Holds five licence fields, each a nullable String, with data-class value equality.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

data class OCRLicenceMode(
        val licenceNo: String?,
        val licenceDate: String?,
        val isLongUse: String?,
        val legalPerson: String?,
        val legalPersonLicenseNo: String?
)
