/*
 * Pairs a customer type with its optional licence list and passes commonInit on to each licence.
 */
package com.welrevan.wyt.aaakotlin.data

data class CustTypeAndLicences(
    val custTypeId: String = "",
    val custTypeName: String = "",
    val licenceList: List<LicenceModel>? = null
) {

    fun commonInit() {
        // Does nothing when licenceList is null; otherwise each licence's own commonInit runs in
        // list order.
        licenceList?.forEach { licenceModel ->
            licenceModel.commonInit()
        }
    }
}
