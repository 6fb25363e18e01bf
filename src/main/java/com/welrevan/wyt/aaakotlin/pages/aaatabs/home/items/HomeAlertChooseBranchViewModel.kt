package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.utils.UserInfoForCgiUtils

class HomeAlertChooseBranchViewModel : BaseViewModel() {
    /**
     * Read once when the view model is created; only this class can replace it.
     */
    var userInfo by mutableStateOf(UserInfoForCgiUtils.getLocalUserInfo())
        private set
}
