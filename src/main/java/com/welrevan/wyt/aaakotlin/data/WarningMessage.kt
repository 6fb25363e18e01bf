/*
 * Flat record of one warning entry with order, product and customer fields; every field is
 * nullable, so callers must handle missing values.
 */
package com.welrevan.wyt.aaakotlin.data

data class WarningMessage (
    val id : String?,
    val erpOrderCode : String?,
    val prodName : String?,
    val specification : String?,
    val quantity : String?,
    val resultType : String?,
    val resultTypeStr : String?,
    val custName : String?,
    val custTypeName : String?,
    val custAreaName : String?,
    val content : String?
)
