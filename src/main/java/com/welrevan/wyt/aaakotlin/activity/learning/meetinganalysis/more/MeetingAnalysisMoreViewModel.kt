/*
 * Loads share users for one scienceId page by page, starting a refresh on creation; each fetch
 * requests the current page and appends or replaces items.
 */
package com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis.more

import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.ShareUserModel

class MeetingAnalysisMoreViewModel(val scienceId: String) :
    BasePaginationViewModel<ShareUserModel>() {
    init {
        refresh()
    }

    override suspend fun fetchItems() {
        loadState = FantasyPaginationState.Loading

        val result = networking.shareUserList(
            pagination.page, pagination.pageSize, scienceId
        )
        val data = result.data

        // Only the first page clears items, so a refresh replaces the list while later pages
        // append.
        if (pagination.isStart()) {
            items.clear()
        }
        items.addAll(data?.list ?: listOf())

        requestState = RequestState.ok
        // A null response or a false isCanGoNext ends paging.
        loadState = if ((data?.isCanGoNext) == true) {
            FantasyPaginationState.Loaded
        } else {
            FantasyPaginationState.EndedNoMore
        }
    }
}
