/*
 * Keeps the state of a group detail screen as Compose state: requestData starts a coroutine in
 * viewModelScope that raises isLoading, loads the group for the given customer, activity and
 * supplier, stores the response data in group, then lowers isLoading.
 */
package com.welrevan.wyt.aaakotlin.pages.groupmeradd.detail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.GroupItemModel
import kotlinx.coroutines.launch

class GroupDetailViewModel : ViewModel() {
    /**
     * Null until a load completes, and null again whenever a response carries no data.
     */
    var group by mutableStateOf<GroupItemModel?>(null)

    var isLoading by mutableStateOf(false)

    //custId,activityId,supplierId
    fun requestData(custId: String, activityId: String, supplierId: String) {
        viewModelScope.launch {
            isLoading = true
            group =
                networking.getGroupInfoByActivityId(custId, activityId, supplierId).data
            isLoading = false
        }
    }
}
