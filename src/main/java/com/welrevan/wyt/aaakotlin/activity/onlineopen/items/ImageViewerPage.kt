/*
 * Two parts of an image viewer pager. ImageViewerPage draws one page's image in a zoomable,
 * vertically scrollable box. ImageViewerIndicator overlays the position text. Both read the same
 * PagerState and images list. The zoom and scroll states come from the caller, so the page resets
 * them whenever the current page changes.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.items

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyImage
import me.saket.telephoto.zoomable.ZoomableState
import me.saket.telephoto.zoomable.zoomable

/**
 * The page's image, zoomable and scrollable; zoom and scroll reset when the page changes, and a
 * tap closes the viewer.
 */
@Composable
fun ImageViewerPage(
    page: Int,
    pageState: PagerState,
    imageZoomableState: ZoomableState,
    normalScrollableState: ScrollState,
    viewModel: ImageViewerViewModel,
    images: List<Any>,
) {
    // Keyed on currentPage, this effect runs on first composition and again on each page change,
    // so the last image's zoom and scroll are not carried over.
    LaunchedEffect(pageState.currentPage) {
        resetZoomAndScroll(imageZoomableState, normalScrollableState)
    }
    // Zoomable wraps verticalScroll, so zooming acts on the scrolled content. A single tap calls
    // dismiss(0).
    Box(
        modifier = Modifier
            .fillMaxSize()
            .zoomable(imageZoomableState, onClick = { viewModel.dismiss(0) })
            .verticalScroll(normalScrollableState),
        contentAlignment = Alignment.Center
    ) {
        // page must be a valid index into images. FillWidth scales the image to the screen width
        // keeping its aspect ratio, so a tall image runs past the screen and is scrolled.
        FantasyImage(
            images[page],
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * "n/total" at the bottom of the viewer.
 */
@Composable
fun ImageViewerIndicator(pageState: PagerState, images: List<Any>) {
    Box(Modifier.fillMaxSize().systemBarsPadding(), contentAlignment = Alignment.BottomCenter) {
        // currentPage is zero-based, hence the +1: the first of five images shows "1/5".
        // systemBarsPadding keeps the text clear of the navigation bar.
        Text(
            text = "${pageState.currentPage + 1}/${images.size}",
            modifier = Modifier.padding(bottom = 20.dp),
            color = CustomColors.fc1,
            fontSize = 15.sp,
            textAlign = TextAlign.Center
        )
    }
}
