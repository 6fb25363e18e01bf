/*
 * Loads the dashboard items and help text once, when the view model is created. Both are exposed
 * as Compose state, so the screens that read them recompose when the request finishes.
 */
package com.welrevan.wyt.aaakotlin.pages.teamaashboard

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.getNetworking
import com.welrevan.wyt.aaakotlin.data.DashboardModel
import kotlinx.coroutines.launch

class TeamDashboardViewModel : ViewModel() {
    var items: List<DashboardModel> by mutableStateOf(emptyList())
        private set
    var helpDoc: String? by mutableStateOf(null)

    var isRequesting: Boolean by mutableStateOf(false)
        private set

    init {
        viewModelScope.launch {
            // fetch data
            isRequesting = true
            val dt = getNetworking().getSaleDataPanelDetail()
            helpDoc = dt.data?.helpDoc
            // If either the data body or its list is missing, items become empty rather than null.
            items = dt.data?.list ?: emptyList()
            isRequesting = false
        }
    }
}
