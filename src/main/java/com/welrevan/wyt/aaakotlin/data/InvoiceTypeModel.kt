/*
 * Parcelable invoice-type option; by default it is type "0", labelled "not needed for now", and
 * unselected.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoiceTypeModel(
    val invoiceType:String? = "0",
    val invoiceTypeName:String? = "暂不需要",
    val choice:Boolean = false
):Parcelable
