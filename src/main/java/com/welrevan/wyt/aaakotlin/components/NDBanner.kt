/*
 * Builds endless carousels on an accompanist pager, which gets Int.MAX_VALUE pages and starts at
 * the midpoint, with each page number mapped back to an item index by floor modulo. The horizontal
 * banner draws images with a page indicator and reports the index of the tapped item, while the
 * vertical one hands each item to a caller-supplied composable. Both watch the pager's interaction
 * source for presses and drags. While neither is in progress and looping is on, they advance one
 * page every 2500 ms from an effect keyed on that state.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyImage
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.VerticalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.delay

// Floor modulo; a zero divisor leaves the value unchanged
private fun Int.floorMod(other: Int): Int = when (other) {
    0 -> this
    else -> this - floorDiv(other) * other
}

/**
 * 横向轮播
 */
@Composable
fun NDHorizontalBanner(
    items: List<Any>, modifier: Modifier = Modifier
        .fillMaxWidth()
        .height(100.dp), looping: Boolean = true, onClick: (Int) -> Unit = {}
) {
    Box(modifier, contentAlignment = Alignment.BottomCenter) {
        // With zero or one item, a single static image is shown with no pager, indicator or
        // auto-scroll, and return@Box leaves only this content lambda.
        if (items.size <= 1) {
            FantasyImage(items.firstOrNull(), modifier = Modifier
                .fantasyClick {
                    // Passes 0 for a one-item list and -1 for an empty one.
                    onClick.invoke(items.size - 1)
                }
                .fillMaxSize(), contentScale = ContentScale.FillBounds)
            return@Box
        }
        val count = items.size
        // Start in the middle of a huge page range so the pager can scroll endlessly both ways
        val startIndex = Int.MAX_VALUE / 2
        val pagerState = rememberPagerState(startIndex)
        HorizontalPager(count = Int.MAX_VALUE, state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            val pageIndex = (page - startIndex).floorMod(count)
            FantasyImage(
                items[pageIndex],
                modifier = Modifier
                    .fantasyClick {
                        onClick.invoke(pageIndex)
                    }
                    .fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }
        // The indicator uses the real item count and the same mapping as the pages, so its active
        // dot follows the item shown rather than the huge page number.
        HorizontalPagerIndicator(
            pagerState, modifier = Modifier.padding(bottom = 12.dp), pageCount = count, pageIndexMapping = {
                (it - startIndex).floorMod(count)
            }, activeColor = Color.White, inactiveColor = CustomColors.fzBEBEBE, indicatorWidth = 10.dp, indicatorHeight = 3.dp
        )
        // Tracks whether the user is touching or dragging the pager, so auto-scroll pauses during
        // interaction.
        var underDragging by remember { mutableStateOf(false) }
        // Keyed on Unit, the collector starts once and keeps running for as long as the banner
        // stays in composition.
        LaunchedEffect(Unit) {
            pagerState.interactionSource.interactions.collect {
                when (it) {
                    is PressInteraction.Press -> underDragging = true
                    is PressInteraction.Release -> underDragging = false
                    is PressInteraction.Cancel -> underDragging = false
                    is DragInteraction.Start -> underDragging = true
                    is DragInteraction.Stop -> underDragging = false
                    is DragInteraction.Cancel -> underDragging = false
                }
            }
        }
        // When underDragging turns true this branch leaves composition and its effect is
        // cancelled; when it turns false a new effect starts, so the 2500 ms wait restarts after
        // each interaction.
        if (!underDragging && looping) {
            LaunchedEffect(underDragging) {
                try {
                    while (true) {
                        delay(2500)
                        val current = pagerState.currentPage
                        var nextPage = current + 1
                        // Rechecks the flag after the delay, since a touch may have begun while
                        // waiting.
                        if (!underDragging) {
                            // Near the end of the page range it jumps back to the same item just
                            // after the start; for example, with count 3 and current =
                            // Int.MAX_VALUE - 1, (current - startIndex) is 1073741823, whose
                            // floorMod 3 is 0, so nextPage = startIndex + 1.
                            if (nextPage >= pagerState.pageCount) nextPage = startIndex + (current - startIndex).floorMod(count) + 1
                            // A backward jump uses scrollToPage so it is instant, instead of
                            // animating across about a billion pages.
                            if (nextPage > current) pagerState.animateScrollToPage(nextPage) else pagerState.scrollToPage(nextPage)
                        }
                    }
                } catch (e: Error) {
                }
            }
        }
    }
}

/**
 * 竖向轮播
 */
@Composable
fun <T> NDVerticalBanner(
    items: List<T>, modifier: Modifier = Modifier
        .fillMaxWidth()
        .height(100.dp), looping: Boolean = true, content: @Composable (T) -> Unit = {}
) {
    // An empty list renders nothing, but a single item still gets the endless pager and
    // auto-scroll.
    if (items.isEmpty()) return
    val count = items.size
    // Start in the middle of a huge page range so the pager can scroll endlessly both ways
    val startIndex = Int.MAX_VALUE / 2
    val pagerState = rememberPagerState(startIndex)
    VerticalPager(count = Int.MAX_VALUE, state = pagerState, modifier = modifier) { page ->
        val pageIndex = (page - startIndex).floorMod(count)
        // The content lambda receives the item itself, not its index, and this banner has no click
        // handling of its own.
        content(items[pageIndex])
    }
    // Same press and drag tracking as the horizontal banner, pausing auto-scroll while the user
    // interacts.
    var underDragging by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        pagerState.interactionSource.interactions.collect {
            when (it) {
                is PressInteraction.Press -> underDragging = true
                is PressInteraction.Release -> underDragging = false
                is PressInteraction.Cancel -> underDragging = false
                is DragInteraction.Start -> underDragging = true
                is DragInteraction.Stop -> underDragging = false
                is DragInteraction.Cancel -> underDragging = false
            }
        }
    }
    if (!underDragging && looping) {
        LaunchedEffect(underDragging) {
            try {
                while (true) {
                    delay(2500)
                    val current = pagerState.currentPage
                    var nextPage = current + 1
                    if (!underDragging) {
                        // Same wrap-around as the horizontal banner: past the last page it jumps
                        // to the start item for the current position, plus one.
                        if (nextPage >= pagerState.pageCount) nextPage = startIndex + (current - startIndex).floorMod(count) + 1
                        if (nextPage > current) pagerState.animateScrollToPage(nextPage) else pagerState.scrollToPage(nextPage)
                    }
                }
            } catch (e: Error) {
            }
        }
    }
}
