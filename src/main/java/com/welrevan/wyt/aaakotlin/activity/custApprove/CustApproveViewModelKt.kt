/*
 * Counts any String or Uri as a picture file; null and other types are not.
 */
@file:JvmName("CustApproveViewModelKt")

package com.welrevan.wyt.aaakotlin.activity.custApprove

import android.net.Uri

private fun Any?.isPictureFile(): Boolean {
    if (this is String) return true
    if (this is Uri) return true
    return false
}
