/*
 * Pairs two nullable LicenceModel lists: licence types and explained licence types, either
 * possibly absent.
 */
package com.welrevan.wyt.aaakotlin.data

data class ChooseLicenceResult(
    val licenceTypeList:List<LicenceModel>? = null,
    val explainLicenceTypeList:List<LicenceModel>? = null
)
