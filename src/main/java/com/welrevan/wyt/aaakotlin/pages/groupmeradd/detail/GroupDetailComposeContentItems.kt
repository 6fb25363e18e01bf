/*
 * Adds one LazyColumn row per item in the activity's view model group, and defaultContentWrapper
 * builds each row's content from that list and the activity.
 */
package com.welrevan.wyt.aaakotlin.pages.groupmeradd.detail

import androidx.compose.foundation.lazy.LazyListScope

import kotlin.collections.emptyList

/**
 * 包装 LazyColumn 内 items 调用
 */
internal class GroupDetailComposeContentItems(
    private val activity: GroupDetailActivity
) : Function1<LazyListScope, Unit> {

    override fun invoke(lc: LazyListScope) {
        val vm = activity.vm
        // A null group gives zero rows instead of failing.
        val items = vm.group?.items ?: emptyList()

        // With no key, rows are identified by position.
        lc.items(
            count = items.size,
            key = null,
            contentType = { null },
            itemContent = defaultContentWrapper(items, activity)
        )
    }
}
