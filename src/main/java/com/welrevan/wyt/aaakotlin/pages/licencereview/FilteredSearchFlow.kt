/*
 * Wraps a string Flow so every collection reads the source through a NonEmptyTextCollector placed
 * in front of the downstream collector.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 对搜索 Flow 做过滤：每个值先经 [FilteredSearchCollector] 判断，再交给下游 collector。
 */
internal class FilteredSearchFlow(
    private val source: Flow<String>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // A new wrapper is made per collect call, so separate collections share no wrapper state.
        source.collect(NonEmptyTextCollector(collector))
    }
}
