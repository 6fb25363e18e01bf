/*
 * Shows one carousel page as an image stretched to fill its bounds. A click launches a coroutine
 * in the caller's scope that moves the shared PagerState to the last image. It then hands the view
 * model a delayed step that advances the pager one page, wrapping back to the first.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
fun PagerScope.HomeViewPage(page: Int, images: List<Int>, scope: CoroutineScope, state: PagerState, vm: HomeViewModel) {
    // The page index must lie within images, or the list lookup throws.
    Image(
        images[page], contentDescription = null,
        modifier = Modifier
            .fantasyClick(onClick = onPageClick(scope, state, images, vm))
            .fillMaxSize(), contentScale = ContentScale.FillBounds
    )
}


// 轮播图点击处理
@OptIn(ExperimentalPagerApi::class)
private fun onPageClick(scope: CoroutineScope, state: PagerState, images: List<Int>, vm: HomeViewModel): () -> Unit = {
    scope.launch {
        // The animated scroll suspends until it finishes, so the jump on the next line runs only
        // after it.
        state.animateScrollToPage(images.lastIndex)
        state.scrollToPage(images.lastIndex + 1)
        // The delay passed is 1000 × 5 = 5000 ms. With four images (lastIndex 3), current page 3
        // goes to 0 and page 1 goes to 2.
        vm.runOnTimeout(1000L * 5) { state.animateScrollToPage(if (state.currentPage == images.lastIndex) 0 else (state.currentPage + 1)) }
    }
}
