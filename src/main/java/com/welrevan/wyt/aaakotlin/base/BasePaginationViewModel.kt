/*
 * Base view model for paged lists: refresh resets the page counter and loadNextItems advances it,
 * and both then launch the subclass's fetchItems in viewModelScope. The rows live in the
 * observable items list, and loadState describes the next-page request. getContentState derives
 * the screen state from these two instead of from requestState.
 */
package com.welrevan.wyt.aaakotlin.base

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.widget.FantasyPagination
import com.zalrelin.components.widget.FantasyPaginationState
import kotlinx.coroutines.launch

abstract class BasePaginationViewModel<T>(
    val pagination: FantasyPagination = FantasyPagination()
) : BaseViewModel() {

    val items: SnapshotStateList<T> = mutableStateListOf<T>()

    /**
     * 下一页加载状态
     */
    var loadState by mutableStateOf<FantasyPaginationState>(FantasyPaginationState.Idle)

    /**
     * Function form of the loadState setter, for callers written against the Java accessor.
     */
    @JvmName("updateLoadState")
    fun setLoadState(state: FantasyPaginationState) {
        loadState = state
    }

    /**
     *  当前状态是否可以加载
     */
    val canLoad: Boolean get() = loadState.canLoad

    fun isFirstLoading(): Boolean {
//        1.loadState 的加载状态
//        2.page是否是第一页
        return loadState == FantasyPaginationState.Loading && pagination.isStart()
    }

    override fun getContentState(): ContentState {
        // Loading applies only while the first page is loading and there are no rows yet; after a
        // refresh with old rows still in items, the result is Content.
        return if (isFirstLoading() && items.isEmpty()) {
            ContentState.Loading
        } else if (items.isEmpty()) {
            ContentState.Empty
        } else {
            ContentState.Content
        }
    }



    open fun refresh() {
        // refresh does not clear items; only the page goes back to the start.
        pagination.reset()
        requestDataForItems()
    }

    open fun loadNextItems() {
        // The page moves forward before the launch, so fetchItems reads the new page.
        pagination.plus()
        requestDataForItems()
    }

    private fun requestDataForItems() {
        // The coroutine is cancelled when the view model is cleared.
        viewModelScope.launch {
            fetchItems()
        }
    }

    /**
     * 请求数据
     */
    abstract suspend fun fetchItems()
}
