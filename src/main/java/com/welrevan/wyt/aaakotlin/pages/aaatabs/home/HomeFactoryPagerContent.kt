/*
 * Shows the new-user guide as a full-screen horizontal pager over a translucent black backdrop,
 * with one page per guide drawable. Each page is built by HomeFactoryPagerPage, which gets the
 * page list, a coroutine scope, the pager state and vm, and is then invoked with the page index.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.welrevan.wyt.R

//新手引导
@OptIn(ExperimentalPagerApi::class)
@Composable
fun HomeFactoryPagerContent(vm: HomeFactoryViewModel) {
    // remember keeps the same list across recompositions; the pager count follows its size, two
    // here.
    val pages = remember {
        listOf(R.drawable.home_guid_f1, R.drawable.home_guid_f2)
    }

    val pagerState = rememberPagerState()
    // Given to each page so it can launch coroutines tied to this composable's lifetime.
    val scope = rememberCoroutineScope()

    HorizontalPager(
        count = pages.size,
        modifier = Modifier
            .background(Color.Black.copy(alpha = 0.2f))
            .fillMaxSize(),
        state = pagerState
    ) { page ->
        HomeFactoryPagerPage(pages, scope, pagerState, vm)(page)
    }
}
