/*
 * Carries a popup's ids, type and texts as a Parcelable whose mutable fields all default to zero
 * or null.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnAccountPayPopupStatus(
    var supplierId: Long = 0L,
    var supUserId: Long = 0L,
    var custId: Long = 0L,
    var popupType: Int = 0,
    var popupTitle: String? = null,
    var popupContent: String? = null,
    var popupContentEx: String? = null,
    var payMsg: String? = null
):
    Parcelable
