/*
 * Loads the attendee list for one scienceId, optionally narrowed by supAccountId, into Compose
 * state, and exports that list to an email address entered in a dialog. Both network calls run in
 * viewModelScope and set the request state to loading before the call and to ok after it. The
 * export also starts and stops the activity's loading animator around the call and closes the
 * dialog only after the call returns.
 */
package com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis.members

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import com.welrevan.b2b.platform.kit.util.RegexUtils
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toastMsg
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.LearningProjectAttendorModel
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool
import com.welrevan.wyt.utils.TextUtils

import kotlinx.coroutines.launch

class MeetingInviteMembersViewModel(
    val scienceId: String,
    val supAccountId: String?
) : BaseViewModel() {

    /**
     * Compose-observable state that is replaced whole after each fetch, so the UI recomposes on
     * reassignment.
     */
    var list by mutableStateOf<List<LearningProjectAttendorModel>>(listOf())

    init {
        // The first fetch starts at construction, so callers need not trigger it.
        getScienceAttendors()
    }

    fun getScienceAttendors() {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val resp = networking.getScienceAttendors(scienceId, supAccountId)
            // A null data field becomes an empty list, never null.
            list = resp.data ?: listOf()
            setRequestState(RequestState.ok)
        }
    }

    fun clickExport(activity: MeetingInviteMembersActivity) {
        // Prefills the dialog with the stored user email, or an empty string when none is known.
        val email = LocalUserManager.shared.userInfo?.email ?: ""
        KTDialogTool.openSendExcelToEmail(activity, email) { it, dialog ->
            if (it.isEmpty()) {
                ToastUtils.showLong("email不能为空")
                return@openSendExcelToEmail
            }
            if (TextUtils.isEmpty(it)) {
                ToastUtils.showShort("请输入正确的邮箱格式")
                return@openSendExcelToEmail
            }
            if (!RegexUtils.isEmail(it)) {
                ToastUtils.showShort("请输入正确的邮箱格式")
                return@openSendExcelToEmail
            }
            if (RegexUtils.isContainZh(it)) {
                ToastUtils.showShort("请输入正确的邮箱格式")
                return@openSendExcelToEmail
            }
            viewModelScope.launch {
                activity.mIAnimatorLoading.startAnimator()
                setRequestState(RequestState.loading)
                val resp = networking.attendorExport(scienceId, supAccountId, it)
                setRequestState(RequestState.ok)
                activity.mIAnimatorLoading.stopAnimator()
                dialog.dismiss()
                // Shows toastMsg, or msg when toastMsg is an empty string.
                ToastUtils.showLong(resp.toastMsg?.ifEmpty { resp.msg })
            }
        }
    }

}
