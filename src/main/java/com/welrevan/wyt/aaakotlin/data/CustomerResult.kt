/*
 * Groups a total count, a flag for going on, and a nullable customer list.
 */
package com.welrevan.wyt.aaakotlin.data

data class CustomerResult(
    val totalSize: Int,
    val isCanGoNext: Boolean,
    val list: List<CustomerModel>?
)
