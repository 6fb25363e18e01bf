/*
 * Null and empty strings are dropped. Blank strings, such as spaces, still pass through, now typed
 * as non-null String.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import kotlinx.coroutines.flow.FlowCollector

// 只把非空文本转发给下游收集器。
class NonEmptyTextCollector(private val collector: FlowCollector<String>) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (!value.isNullOrEmpty()) {
            collector.emit(value)
        }
    }
}
