/*
 * Base for paged lists: subclasses supply loadData and nextPage, and these are wired into a Pager
 * that loads pages of 20 starting from key 1. Each PagingSource load calls loadData, turns
 * failures into error results and asks nextPage for the following key. Compose code reads the
 * results through dataList.
 */
package com.zalrelin.components.widget

import androidx.compose.runtime.Composable
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow

@Deprecated(message = "用 FantasyPagination")
abstract class FantasyPaging3<T : Any> {
    private val pager = Pager(
        config = PagingConfig(
            pageSize = 20,
            initialLoadSize = 20
        ),
        initialKey = 1
    ) {
        // The Pager calls this factory for a new PagingSource whenever it needs one, such as after
        // a refresh.
        object : PagingSource<Int, T>() {
            override fun getRefreshKey(state: PagingState<Int, T>): Int? {
                // A refresh always restarts from page 1, whatever the scroll position.
                return 1
            }

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
                // A null key falls back to the first page.
                val pageNumber = params.key ?: 1
                val list: List<T> = try {
                    loadData(pageNumber, params.loadSize)
                } catch (e: CancellationException) {
                    // Rethrown so coroutine cancellation propagates instead of becoming an error
                    // page.
                    throw e
                } catch (e: Exception) {
                    return LoadResult.Error(e)
                }
                // With prevKey null, pages are only appended; loading stops once nextPage returns
                // null.
                return LoadResult.Page(
                    data = list,
                    prevKey = null,
                    nextKey = nextPage(pageNumber, list)
                )
            }
        }
    }

    val dataList: LazyPagingItems<T>
        @Composable get() = flow.collectAsLazyPagingItems()

    abstract suspend fun loadData(pageNumber: Int, pageSize: Int): List<T>

    /**
     * Returning null ends paging; for example, return pageNumber + 1 only when list is non-empty.
     */
    abstract fun nextPage(pageNumber: Int, list: List<T>): Int?

    val flow: Flow<PagingData<T>> = pager.flow
}
