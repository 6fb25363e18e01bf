/*
 * Loads withdraw check items in one unpaged request, replaces the whole list each time, and sets
 * requestState to okButEmpty or ok from the result.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import com.welrevan.wyt.aaakotlin.api.getNetworking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.WithdrawCheckItem

class JiFenExchangeAdiuViewMode : BasePaginationViewModel<WithdrawCheckItem>() {

    init {
        // No fetch starts here, so the list stays in loading until fetchItems is called.
        requestState = RequestState.loading
    }

    override suspend fun fetchItems() {
        items.clear()
        val repo = getNetworking().withdrawCheckList()
        val data = repo.data
        items.addAll(data?.list ?: emptyList())
        requestState = if (items.isEmpty()) RequestState.okButEmpty else RequestState.ok
    }
}
