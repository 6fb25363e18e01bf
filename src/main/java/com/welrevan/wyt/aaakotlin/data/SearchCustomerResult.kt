/*
 * Carries a customer search result: a total count, a go-next flag and a nullable customer list.
 */
package com.welrevan.wyt.aaakotlin.data

data class SearchCustomerResult(
    val totalSize: Int,
    val isCanGoNext: Boolean,
    val salesManCustList: List<CustomerModel>?
)
