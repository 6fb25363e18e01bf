/*
 * Groups a nullable list of warning entries with a nullable time string.
 */
package com.welrevan.wyt.aaakotlin.data

data class WarningMessageResult (
    val invoiceDetailVos : List<WarningMessage>?,
    val time : String?
)
