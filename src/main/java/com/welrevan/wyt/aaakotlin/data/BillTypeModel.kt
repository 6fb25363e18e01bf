/*
 * Pairs a nullable bill type code with its display name.
 */
package com.welrevan.wyt.aaakotlin.data

data class BillTypeModel(
    val billTypeName: String?,
    val billType: String?
)
