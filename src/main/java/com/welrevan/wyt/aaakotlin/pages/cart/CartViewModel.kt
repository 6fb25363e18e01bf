/*
 * Holds the cart entries for the selected branch, loading them through the base pagination flow
 * and removing single entries. Both fetchItems and delete end by setting requestState to
 * okButEmpty or ok, based on whether items is empty. A failed response keeps the current items and
 * only shows a toast. currentBranch, isRefreshing and custNum are Compose state, so the UI redraws
 * when they change.
 */
package com.welrevan.wyt.aaakotlin.pages.cart

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.getToastMsg
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.aaakotlin.data.CartItemModel
import kotlinx.coroutines.launch

class CartViewModel : BasePaginationViewModel<CartItemModel>() {

    /**
     * Starts as BranchModel.mockAll(), and only chooseBranch can replace it.
     */
    var currentBranch by mutableStateOf(BranchModel.mockAll())
        private set

    fun chooseBranch(branchModel: BranchModel) {
        // The == check skips the reload when an equal branch is chosen again.
        if (currentBranch == branchModel) {
            return
        }
        currentBranch = branchModel
        refresh()
    }

    var isRefreshing by mutableStateOf(false)

    var custNum by mutableIntStateOf(0)

    override suspend fun fetchItems() {
        val resp = networking.getMainCart(currentBranch.branchId)
        if (resp.isSuccess) {
            val data = resp.data
            // Null data gives custNum 0 and an empty list, which leads to okButEmpty below.
            custNum = data?.custNum ?: 0
            items.clear()
            items.addAll(data?.list ?: emptyList())
        } else {
            ToastUtils.showShort(resp.getToastMsg())
        }
        // This also runs after a failure, so a failed first load shows the empty state.
        requestState = if (items.isEmpty()) RequestState.okButEmpty else RequestState.ok
        // Cleared on success and on failure.
        isRefreshing = false
    }

    fun delete(item: CartItemModel) {
        viewModelScope.launch {
            requestState = RequestState.loading
            val resp = networking.batchDelCart(null, item.custId, item.branchId)
            if (resp.isSuccess) {
                val data = resp.data
                ToastUtils.showShort(data?.message)
                items.remove(item)
                // Adjusted locally, for example from 3 to 2, rather than read again from the
                // server.
                custNum -= 1
            } else {
                ToastUtils.showShort(resp.getToastMsg())
            }
            requestState = if (items.isEmpty()) RequestState.okButEmpty else RequestState.ok
        }
    }
}
