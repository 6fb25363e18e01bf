package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import androidx.compose.foundation.lazy.LazyListScope

private class HomeWrapViewContent(val content: LazyListScope.() -> Unit) : LazyListScope.() -> Unit {
    override fun invoke(p1: LazyListScope) {
        p1.content()

        // Added after the caller's content, so the debug info is always the last item.
        p1.item {
            HomeDebugInfo()
        }
    }
}
