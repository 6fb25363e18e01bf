/*
 * Loads pages of one user's invited members and adds them to the inherited items list, clearing
 * the list when the first page is fetched.
 */
package com.welrevan.wyt.aaakotlin.pages.myinvite

import com.zalrelin.components.widget.FantasyPaginationState
import com.zalrelin.components.widget.FantasyPaginationViewModel
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.MemberModel

class MyInviteViewModel : FantasyPaginationViewModel<MemberModel>() {
    private lateinit var supUserId: String

    fun initWith(supUserId: String?) {
        // A null id becomes empty, so the lateinit field is set before refresh leads to
        // fetchItems.
        this.supUserId = supUserId ?: ""
        refresh()
    }

    override suspend fun fetchItems() {
        loadState = FantasyPaginationState.Loading
        val result = networking.getSalesmanInviterInfo(supUserId, page = pagination.page, pageSize = pagination.pageSize).data
        if (pagination.isStart()) {
            items.clear()
        }
        items.addAll(result?.inviterInfos ?: listOf())

        // A null result counts as no more pages, and paging ends.
        loadState = if (result?.isCanGoNext == true) FantasyPaginationState.Loaded else FantasyPaginationState.EndedNoMore
    }
}
