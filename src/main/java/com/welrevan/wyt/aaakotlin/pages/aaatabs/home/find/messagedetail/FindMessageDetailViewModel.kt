package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.messagedetail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.FindMessageDetailModel
import kotlinx.coroutines.launch

/**
 * Loads the read/unread user lists for one message; the fetch starts as soon as the view model is
 * created.
 */
class FindMessageDetailViewModel(val supplierId: String?, val messageId: String?): BaseViewModel() {
        var model: FindMessageDetailModel? by mutableStateOf(null)
        var tabIndex: Int by mutableIntStateOf(0)
        init {
            setRequestState(RequestState.loading)
            fetchData()
        }

        fun fetchData() {
            viewModelScope.launch {
                model = networking.circelReadUserList(supplierId, messageId).data
                // A response with no data shows the empty state rather than an empty list.
                setRequestState(if (model == null) RequestState.okButEmpty else RequestState.ok)
            }
        }
        // Tab 0 lists the users who have read the message, any other tab those who have not
        fun getUsers(): List<String> =
            (if (tabIndex == 0) model?.readSupUsers else model?.unReadSupUsers) ?: emptyList()
    }
