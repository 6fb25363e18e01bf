/*
 * Searches order audit rules by keyword and exposes the results and a loading flag as Compose
 * state; construction runs the first search and reSearch repeats it.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.auditRule

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.OrderAuditRuleModel
import kotlinx.coroutines.launch

class OrderAuditRuleViewModel : ViewModel() {

    /**
     * Read only when a search starts; editing it alone does not search.
     */
    var keyword by mutableStateOf("")
    var isShowLoading by mutableStateOf(false)
    var list: List<OrderAuditRuleModel> by mutableStateOf(emptyList())

    init {
        searchWith()
    }

    fun reSearch() {
        searchWith()
    }

    private fun searchWith() {
        viewModelScope.launch {
            isShowLoading = true
            val response = networking.orderAuditRuleList(keyword)
            // Missing data or auditRoles yields an empty list.
            list = response.data?.auditRoles ?: emptyList()
            isShowLoading = false
        }

    }

}
