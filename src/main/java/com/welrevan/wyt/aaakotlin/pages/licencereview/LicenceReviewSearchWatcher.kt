package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop

/**
 * 观察搜索输入：防抖 300ms，跳过首个值，过滤后交给 [SearchResultCollector] 处理。
 */
internal suspend fun LicenceReviewViewModel.watchSearch() {
    val base = snapshotFlow(SearchSnapshotLambda(this))
        .debounce(300)
        .drop(1)
    val filtered = FilteredSearchFlow(base)
    filtered.collect(SearchResultCollector(this))
}
