/*
 * Models the four phases of paged loading: canLoad permits another request only from Idle or
 * Loaded, blocking it while Loading or after EndedNoMore.
 */
package com.zalrelin.components.widget

sealed class FantasyPaginationState {
    //是否可以加载更多
    val canLoad: Boolean
        get() = when (this) {
            Loading -> false
            EndedNoMore -> false
            Idle -> true
            Loaded -> true
        }

    //闲置状态，没有任何加载
    object Idle : FantasyPaginationState()

    //加载中
    object Loading : FantasyPaginationState()

    //已加载
    object Loaded : FantasyPaginationState()

    //已加载完，没有更多了
    object EndedNoMore : FantasyPaginationState()
}
