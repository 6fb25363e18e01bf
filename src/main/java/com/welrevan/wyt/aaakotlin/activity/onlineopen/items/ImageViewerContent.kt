/*
 * Shows a full-screen image viewer inside an animated-visibility scope: a near-opaque backdrop, a
 * horizontal pager that gives each page to ImageViewerPage, and a fading page indicator. The pager
 * state, image list, view model and visibility flag all come from the constructor and are shared
 * by every page.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.items

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.zalrelin.components.theme.CustomColors
import me.saket.telephoto.zoomable.rememberZoomableState

internal class ImageViewerContent(
    private val pageState: PagerState,
    private val images: List<Any>,
    private val vm: ImageViewerViewModel,
    private val isVisibility: MutableState<Boolean>,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // This backdrop is emitted before the pager, so where the two overlap the pager is drawn
        // on top of it.
        Box(modifier = Modifier
            .background(CustomColors.bg.copy(alpha = 0.98f))
            .fillMaxSize())
        // Both states are remembered once per invocation and passed to every page, so all pages
        // share one zoom state and one scroll state.
        val zoomableState = rememberZoomableState()
        val normalScrollableState = rememberScrollState()

        // The pager takes its position from pageState, and systemBarsPadding keeps images clear of
        // the status and navigation bars.
        HorizontalPager(
            state = pageState,
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
        ) { page ->
            ImageViewerPage(
                page = page,
                pageState = pageState,
                imageZoomableState = zoomableState,
                normalScrollableState = normalScrollableState,
                viewModel = vm,
                images = images,
            )
        }
        // The page indicator is only shown when there is more than one image
        if(images.size > 1){
            // Reading isVisibility.value during composition means that changing the flag
            // recomposes this block and fades the indicator in or out.
            AnimatedVisibility(visible = isVisibility.value, enter = fadeIn(), exit = fadeOut()) {
                ImageViewerIndicator(pageState, images)
            }
        }
    }
}
