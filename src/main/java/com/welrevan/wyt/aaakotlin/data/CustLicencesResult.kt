/*
 * Holds a nullable list of customer type and licence entries as one result.
 */
package com.welrevan.wyt.aaakotlin.data

data class CustLicencesResult(
    val custLicenceList: List<CustTypeAndLicences>?,
)
