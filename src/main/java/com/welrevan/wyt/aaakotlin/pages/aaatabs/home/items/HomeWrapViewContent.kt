/*
 * Wraps lazy-list content so the caller's items are emitted first and a HomeDebugInfo item is
 * always appended after them.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import androidx.compose.foundation.lazy.LazyListScope

private class HomeWrapViewContent(val content: LazyListScope.() -> Unit) : LazyListScope.() -> Unit {
    override fun invoke(listScope: LazyListScope) {
        listScope.content()

        listScope.item {
            HomeDebugInfo()
        }
    }
}
