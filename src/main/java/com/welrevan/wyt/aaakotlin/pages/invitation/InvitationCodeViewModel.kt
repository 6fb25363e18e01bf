/*
 * Holds the invitation-code page state: a team list loaded once, and a paged list of invitation
 * codes with total and audit-pass counts. On creation it starts the team request, marks the page
 * loading and calls refresh. Each page fetch sets the state to ok, copies the counts, then
 * replaces or extends items.
 */
package com.welrevan.wyt.aaakotlin.pages.invitation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.cgi.data.MyInvitationCodeResult

import kotlinx.coroutines.launch

class InvitationCodeViewModel : BasePaginationViewModel<MyInvitationCodeResult.InvitationListBean>() {

    var teamsList by mutableStateOf<List<TeamModel>>(emptyList())

    var currentTeam by mutableStateOf<TeamModel?>(null)

    var isRefreshing by mutableStateOf(false)

    var totalSize by mutableIntStateOf(0)

    var auditPassCount by mutableIntStateOf(0)

    init {
        getTeamList()
        requestState = RequestState.loading
        refresh()
    }

    //  获取团队/供应商信息列表
    private fun getTeamList() {
        viewModelScope.launch {
            teamsList = networking.getSupplierAndInvitationCodeList(0).data ?: emptyList()
            // An empty or null reply leaves currentTeam null instead of picking a team.
            if (teamsList.isNotEmpty()) {
                currentTeam = teamsList.get(0)
            }
        }
    }

    override suspend fun fetchItems() {
        viewModelScope.launch {
            val data = networking
                .getMyInvitationCode(pagination.pageSize, pagination.page)
                .data
            requestState = RequestState.ok

            // A reply with no data resets both counts to zero and appends nothing.
            totalSize = data?.totalSize ?: 0
            auditPassCount = data?.auditPassCount ?: 0

            // Only the first page clears items, so later pages add to what is already shown.
            if (pagination.isStart()) {
                items.clear()
            }
            items.addAll(data?.invitationList ?: emptyList())
        }
    }

}
