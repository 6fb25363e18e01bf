/*
 * Loads voting contests page by page for the chosen contest type into the inherited item list and
 * load state. Loading starts on construction, and a type change clears the list and reloads.
 */
package com.welrevan.wyt.aaakotlin.pages.voting

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.zalrelin.components.widget.FantasyPaginationState
import com.zalrelin.components.widget.FantasyPaginationViewModel
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.VotingContestModel
import com.welrevan.wyt.aaakotlin.data.VotingContestType

class VotingContestViewModel : FantasyPaginationViewModel<VotingContestModel>() {

    /**
     * This is the filter sent with every page request. It starts at All and only
     * chooseVotingContestType changes it.
     */
    var selectedVotingContestType by mutableStateOf(VotingContestType.All)
        private set

    init {
        refresh()
    }

    override suspend fun fetchItems() {
        loadState = FantasyPaginationState.Loading
        val data = networking.getActivityTypeList(
            pagination.page, pagination.pageSize, selectedVotingContestType.value
        ).data
        // The first page replaces the list, and later pages append to it.
        if (pagination.isStart()) {
            items.clear()
        }
        items.addAll(data?.data ?: emptyList())
        // A null response, or an isCanGoNext that is not true, ends paging.
        loadState = if (data?.isCanGoNext == true) {
            FantasyPaginationState.Loaded
        } else {
            FantasyPaginationState.EndedNoMore
        }
    }

    fun chooseVotingContestType(type: VotingContestType) {
        // Picking the current type again skips the reload.
        if (type == this.selectedVotingContestType) {
            return
        }
        this.selectedVotingContestType = type
        items.clear()
        refresh()
    }
}
