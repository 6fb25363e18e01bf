/*
 * Fetches one science detail by id when the view model is created and exposes it, plus a loading
 * flag and a share flag, as Compose state. clickShare reuses the loaded model's share fields, then
 * reports the share for the same id.
 */
package com.welrevan.wyt.aaakotlin.activity.learning.detail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.LearningProjectModel
import com.welrevan.wyt.utils.WXShareUtils

import kotlinx.coroutines.launch

class LearningProjectDetailViewModel(
    private val scienceId: String
) : ViewModel() {

    var isLoading by mutableStateOf(false)
        private set

    var model by mutableStateOf<LearningProjectModel?>(null)
        private set

    var canShare by mutableStateOf(false)
        private set

    init {
        requestData()
    }

    private fun requestData() {
        viewModelScope.launch {
            isLoading = true
            val response = networking.getScienceDetail(scienceId)
            // If the response or its detail is null, model and canShare keep their values and only
            // isLoading is reset.
            response.data?.scienceDetail?.run {
                model = this
                // canShare is only ever set to true here, for a non-empty shareUrl and a status
                // other than 2.
                if (!shareUrl.isNullOrEmpty() && status != 2) {
                    canShare = true
                }
            }
            isLoading = false
        }
    }

    fun clickShare(activity: LearningProjectDetailActivity) {
        viewModelScope.launch {
            // Does nothing until requestData has set model.
            model?.run {
                WXShareUtils.getInstance().run {
                    shareWXLink(activity, shareImage, shareUrl, shareTitle, shareContent)
                }
                networking.scienceShare(scienceId)
            }
        }
    }
}
