package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.blankj.utilcode.util.SizeUtils
import kotlinx.coroutines.CoroutineScope

// Scrolls the list to its second item, then expands the category list.
private class ScrollToCategoryAndExpand(
    val listState: LazyListState,
    val isExpanded: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // dp2px turns 10 dp into the pixel offset that scrollToItem expects for this screen.
        val offset = SizeUtils.dp2px(10f)
        listState.scrollToItem(1, offset)
        // This runs only after scrollToItem returns, so the list expands once the scroll is done.
        isExpanded.value = true
    }
}
