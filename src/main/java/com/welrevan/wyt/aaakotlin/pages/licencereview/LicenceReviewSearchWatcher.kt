/*
 * Reruns area recognition after the customer's address stops changing: the address is read through
 * snapshotFlow, debounced, its first value dropped, passed through FilteredSearchFlow, then each
 * value calls areaShibie.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.FlowCollector

/**
 * 观察搜索输入：防抖 300ms，跳过首个值，过滤后交给 [SearchResultCollector] 处理。
 */
internal suspend fun LicenceReviewViewModel.watchSearch() {
    // Dropping one value after debouncing skips the address present when watching starts.
    val base = snapshotFlow(SearchAddressSnapshot(this))
        .debounce(300)
        .drop(1)
    val filtered = FilteredSearchFlow(base)
    // Suspends until the calling coroutine is cancelled.
    filtered.collect(SearchResultCollector(this))
}

/** 被观察的输入：客户地址 */
internal class SearchAddressSnapshot(private val vm: LicenceReviewViewModel) : () -> String {
    /**
     * A null customer or address reads as an empty string.
     */
    override fun invoke(): String = vm.cust?.address ?: ""
}

/** 地址输入停下后，按新地址识别所属区域 */
internal class SearchResultCollector(private val vm: LicenceReviewViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The emitted text is not used; areaShibie takes no argument.
        vm.areaShibie()
    }
}
