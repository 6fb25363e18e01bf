/*
 * Backs the business "my" page: it holds the user info and, on a contact tap, either opens the
 * dialer for the single contact or hands several contacts to a dialog.
 */
package com.welrevan.wyt.aaakotlin.pages.business.main

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf

import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.data.UserInfoModel
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.utils.DialogUtils

class BusinessMyViewModel : BaseViewModel() {
    /**
     * Read once from the shared user manager when this view model is built.
     */
    val userInfo: UserInfoModel? by mutableStateOf(LocalUserManager.shared.userInfo)

    fun clickKeFu(context: Activity) {
        userInfo?.apply {
            contactData?.apply {
                if (isEmpty()) {
                    // Returns from clickKeFu itself, since apply is inline.
                    return
                }
                if (size == 1) {
                    userInfo?.contactData?.firstOrNull()?.apply {
                        if (phone.isNullOrEmpty()) {
                            return
                        }
                        val intent = Intent("android.intent.action.DIAL")
                        // A phone of 123 gives tel:123; DIAL fills the dialer without placing the
                        // call.
                        intent.data = Uri.parse(String.format("tel:%s", phone))
                        context.startActivity(intent)
                    }
                } else {
                    // Here this is the contact list, so every contact goes to the dialog.
                    DialogUtils.showDialogCall(context, "", this)
                }
            }
        }
    }
}
