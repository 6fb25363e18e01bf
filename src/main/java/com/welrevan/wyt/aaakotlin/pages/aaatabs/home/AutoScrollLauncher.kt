/*
 * Invoking it launches a coroutine that moves the pager one page forward, or calls clickUsing on
 * the view model when already on the last page.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class AutoScrollLauncher(
    private val scope: CoroutineScope,
    private val state: PagerState,
    private val images: List<Int>,
    private val vm:HomeViewModel
) : () -> Unit {

    override fun invoke() {
        launchScroll()
    }

    private fun launchScroll() {
        scope.launch {
            // With 3 images, pages 0 and 1 advance and page 2 calls clickUsing; with no images the
            // bound is -1, so clickUsing runs.
            if (state.currentPage < images.size - 1) {
                state.scrollToPage(state.currentPage + 1)
            } else {
                vm.clickUsing()
            }
        }
    }
}
