/*
 * Parcelable result of an invitation-code check, with supplier and structure details.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvitationCodeCheckModel(
    val supplierName: String? = null,
    val supplierId: String? = null,
    val success: Boolean = false,
    val structureId: String? = null,
    val structureAreaLevel: String? = null,
    val structureAreaCode: String? = null,
    var invitationCode: String? = null,
    val message: String? = null
) : Parcelable
