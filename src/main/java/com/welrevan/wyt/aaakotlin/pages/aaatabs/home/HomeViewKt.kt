/*
 * Builds the home tab screen: a header image plus a column with the user info bar and a
 * pull-to-refresh list built from the view model, then a guide popup on top. The view model drives
 * both parts: its refreshing flag and refresh call feed the refresh header, while hasReadGuid
 * decides whether the guide shows and isManager picks which pair of images it pages through. The
 * preview fills a view model with mock data and then renders the screen.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.randomString
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.PreviewScreen
import com.zalrelin.components.widget.popup.FullscreenPopup
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.BannerModel
import com.welrevan.wyt.aaakotlin.data.MenuModel
import com.welrevan.wyt.aaakotlin.data.OrderModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items.HomeUserInfo
import com.welrevan.wyt.aaakotlin.tools.safeAreaTop
import kotlinx.coroutines.launch

@Composable
fun HomeView(model: HomeViewModel = viewModel()) {
    FantasyScaffold(topBar = { }) {
        Image(R.drawable.home_top_bg, contentScale = ContentScale.FillWidth, modifier = Modifier.fillMaxWidth())
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HomeUserInfo(model.messageCount)
            // The refresh callback sets refreshing to true itself before calling refresh, so the
            // flag passed as the first argument is already true when refresh runs; weight(1f)
            // gives the list whatever column height HomeUserInfo leaves.
            FantasyHeaderRefresh(
                model.refreshing,
                { model.refreshing = true; model.refresh() },
                Modifier.weight(1f),
                safeAreaTop + 80.dp,
                PaddingValues(10.dp, 5.dp),
                content = HomeListBuilder(model)
            )
        }
    }

    // The popup is composed after the scaffold and only while hasReadGuid is false, so this whole
    // block drops out of composition once the flag flips.
    if (!model.hasReadGuid) {
        FullscreenPopup {
            // remember has no keys, so the list is fixed on first composition; if isManager
            // changes while the popup is open, the images stay the same.
            val images = remember {
                if (model.isManager) {
                    listOf(R.drawable.home_guid_m1, R.drawable.home_guid_m2)
                } else {
                    listOf(R.drawable.home_guid_s1, R.drawable.home_guid_s2)
                }
            }
            val pagerState = rememberPagerState()
            val scope = rememberCoroutineScope()
            // User swiping is off, so pages only advance through the tap handler below; both
            // branches above give a count of two.
            HorizontalPager(
                count = images.size, // 显示页数
                modifier = Modifier
                    .background(Color.Black.copy(alpha = 0.2f)).fillMaxSize(),
                state = pagerState,
                userScrollEnabled = false
            ) { page ->
                // 页面中显示的内容
                Box(Modifier.fillMaxSize()) {
                    Image(
                        images[page], contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center)
                            .clickable {
                                // Tapping the last image calls clickUsing, which sets and stores
                                // hasReadGuid, so the popup goes; any other page moves forward one.
                                // With two images, page 0 goes to page 1 and page 1 closes the guide.
                                if (page + 1 == images.size) {
                                    model.clickUsing()
                                } else {
                                    // scrollToPage suspends, so it runs in the composition-bound
                                    // scope, and it jumps to the page without animating.
                                    scope.launch {
                                        pagerState.scrollToPage(page + 1)
                                    }
                                }
                            }
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun _preview() {
    PreviewScreen { }
    val model = viewModel<HomeViewModel>()
    // Set before HomeView composes, so the remembered guide list picks the manager images.
    model.isManager = true
    model.menus = (1..3).map {
        MenuModel(text = randomString(3))
    }
    model.banners = (1..2).map {
        BannerModel()
    }
    // items is appended to rather than replaced, so three mock orders are added to whatever it
    // already holds.
    model.items.addAll((1..3).map { OrderModel.mock() })
    HomeView()
}
