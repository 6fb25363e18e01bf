/*
 * Holds a paged list and its load phase as Compose snapshot state, so UI reading items or
 * loadState recomposes when either changes. refresh and loadNextItems first move the pagination
 * cursor, then launch fetchItems in viewModelScope. Subclasses implement fetchItems, which must
 * fill items, since this class never writes to the list.
 */
package com.zalrelin.components.widget

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope

import com.welrevan.wyt.aaakotlin.base.BaseViewModel

import kotlinx.coroutines.launch

/**
 * 通用分页ViewModel
 */
abstract class FantasyPaginationViewModel<T>(
    val pagination: FantasyPagination = FantasyPagination()
) : BaseViewModel() {
    // 分页数据
    val items: SnapshotStateList<T> = mutableStateListOf()

    // 分页状态
    var loadState: FantasyPaginationState by mutableStateOf(FantasyPaginationState.Idle)

    /**
     * Function form of the loadState setter, for callers written against the Java accessor.
     */
    @JvmName("updateLoadState")
    fun setLoadState(state: FantasyPaginationState) {
        // JvmName keeps this method from clashing on the JVM with the property's generated setter,
        // which has the same name and parameter type.
        loadState = state
    }

    // 是否可以加载更多
    val canLoad get() = loadState.canLoad


    //第一次加载
    val isFirstLoading: Boolean
        get() = (loadState == FantasyPaginationState.Loading) && pagination.isStart()

    /**
     * 刷新，返回第一页
     */
    open fun refresh() {
        pagination.reset()
        requestDataForItems()
    }


    /**
     * 加载下一页
     */
    open fun loadNextItems() {
        pagination.plus()
        requestDataForItems()
    }

    /**
     * 请求分页数据
     */
    private fun requestDataForItems() {
        // launch returns at once, and the request is cancelled together with viewModelScope when
        // the ViewModel is cleared.
        viewModelScope.launch {
            fetchItems()
        }
    }

    /**
     * 拉取数据进行分页
     */
    abstract suspend fun fetchItems()

}
