/*
 * Holds Compose-observable state for a customer search screen: the keyword, the result list and
 * two loading flags. The init block turns keyword edits (debounced by 100 ms) and account-opening
 * completion events from the shared event bus into calls to associateAccount, which replaces any
 * running search with a new one. The two suspend methods fetch one customer's details by custId,
 * raising getDetailLoading during the request, and run in the caller's coroutine.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.FelectronRZInfoModel
import com.welrevan.wyt.aaakotlin.data.OnlineOpenCustInfoModel
import com.welrevan.wyt.aaakotlin.tools.FlowEventBus
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OnlineOpenCustomersViewModel: ViewModel() {
    var keyword by mutableStateOf("")

    var items by mutableStateOf<List<OnlineOpenCustInfoModel>>(listOf())

    var isSearchLoading by mutableStateOf(false)

    var getDetailLoading by mutableStateOf(false)

    private var searchJob: Job? = null

    fun associateAccount() {
        // Cancelling the previous job keeps at most one search coroutine started by this method
        // active.
        searchJob?.cancel()
        // An empty keyword clears results and the spinner at once, without a request.
        if(keyword.isEmpty()) {
            this.items = listOf()
            isSearchLoading = false
            return
        }

        searchJob = viewModelScope.launch {
            isSearchLoading = true
            val response = networking.onlineOpenAssociateAccount(keyword)
            val data = response.data

            // A missing data object or list becomes an empty list, so the screen shows no matches.
            val items = data?.custInfoList ?: listOf()
            this@OnlineOpenCustomersViewModel.items = items

            isSearchLoading = false
        }
    }

    init {
        // Search again when the keyword settles or an account opening completes
        viewModelScope.launch {
            merge(
                snapshotFlow { keyword }.debounce(100) ,
                FlowEventBus.shared.openAccountCompletion
            ).collect {
                associateAccount()
            }
        }
    }

    suspend fun getDetailForShouYinRenZhen(cust: OnlineOpenCustInfoModel): FelectronRZInfoModel? {
        getDetailLoading = true

        val response = networking.getFelectronInfoByCustId(cust.custId)

        val data = response.data

        getDetailLoading = false

        return data
    }


    suspend fun getDetailFor(cust: OnlineOpenCustInfoModel, queryType: String): OnlineOpenCustInfoModel? {
        getDetailLoading = true

        val response = networking.getCustOpenAccountInfoByErpCustId(cust.custId, queryType)

        val data = response.data
        // Only the nested account info is returned; queryType is forwarded unchanged.
        val detail = data?.custOpenAccountInfo

        getDetailLoading = false

        return detail
    }
}
