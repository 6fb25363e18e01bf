/*
 * Holds a supplier's name, contact person and phone, each of which may be null.
 */
package com.welrevan.wyt.aaakotlin.data

data class MemberModel(
    val supplierName :String?,
    val linkPhone : String?,
    val linkMan : String?
)
