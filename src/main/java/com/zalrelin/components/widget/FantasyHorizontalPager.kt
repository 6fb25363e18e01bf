/*
 * Stacks a shadowed tab strip, an optional divider and an accompanist HorizontalPager in one
 * Column, with the tabs and the pager tied to a single PagerState. The selected tab comes from
 * `pagerState.currentPage`, the indicator follows the pager's scroll offset through
 * pagerTabIndicatorOffset, and a tap on a tab launches an animated scroll on a composition-scoped
 * coroutine. There is one page per title, and `content` receives each page index.
 */
package com.zalrelin.components.widget

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.fantasyColors
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import kotlinx.coroutines.launch

private val kLambda1: @Composable () -> Unit = { Divider(color = Color.Transparent) }

private val kLambda2: @Composable () -> Unit = { Divider(color = Color.Transparent) }


/**
 * The type parameter is named String, so inside this function `String` is that type parameter and
 * not kotlin.String; titles may be of any element type, and each is shown through its toString()
 * by the "$s" template. initialPage is used only when no pagerState is passed in.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun <String> FantasyHorizontalPager(
    titles: List<String>,
    tabIsScrollable: Boolean = false,
    initialPage: Int = 0,
    pagerState: PagerState = rememberPagerState(initialPage),
    modifier: Modifier = Modifier,
    showLine: Boolean = false,
    /** 滑块宽度,默认15dp */
    tabIndicatorWidth: Dp = 15.dp,
    /** 滑块高度,默认2dp */
    tabIndicatorHeight: Dp = 2.dp,
    tabBackgroundColor: Color = Color.White,
    tabTitleFontSize: Int = 16,
    tabSelectedContentColor: Color = MaterialTheme.fantasyColors.main,
    tabUnselectedContentColor: Color = MaterialTheme.fantasyColors.body4,
    pageUserScrollEnabled: Boolean = true,
    content: @Composable() (PagerScope.(page: Int) -> Unit),
) {
    // Tied to this composition, so a tab animation still running when the pager leaves the
    // composition is cancelled with it.
    val coroutineScope = rememberCoroutineScope()

    Column(modifier = modifier) {

        // Shadow comes before background so it is drawn around the strip, and padding comes after
        // background so the 6dp bands take the tab background color, making the strip 30 + 12 =
        // 42dp tall.
        Box(
            modifier = Modifier
                .shadow(
                    elevation = 4.dp,
                    shape = RectangleShape,
                    ambientColor = Color(0xFF00246C).copy(alpha = 0.1f),
                    spotColor = Color(0xFF00246C).copy(alpha = 0.1f)
                )
                .background(tabBackgroundColor)
                .padding(vertical = 6.dp)
        ) {

            val tabRowModifier = Modifier.height(30.dp)
            // ScrollableTabRow sizes tabs to their titles and scrolls, with zero edge padding so
            // the first tab starts flush; TabRow splits the width evenly among the titles.
            if (tabIsScrollable) {
                ScrollableTabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = tabRowModifier,
                    backgroundColor = tabBackgroundColor,
                    edgePadding = 0.dp,
                    indicator = { tabPositions ->
                        TabRowDefaults.Indicator(
                            modifier = Modifier
                                .pagerTabIndicatorOffset(pagerState, tabPositions)
                                .wrapContentSize(Alignment.BottomCenter)
                                .clip(CircleShape)
                                .size(width = tabIndicatorWidth, height = tabIndicatorHeight),
                            color = CustomColors.main
                        )
                    },
                    divider = {}// 去掉分割线
                ) {
                    titles.forEachIndexed { index, s ->
                        val selected = pagerState.currentPage == index
                        // The text color is set on Text directly, so both content colors being the
                        // background color only affects what Tab derives from them, such as its
                        // ripple.
                        Tab(
                            selected = selected, onClick = {
                                coroutineScope.launch {
                                    // animateScrollToPage suspends, so it has to be launched; a
                                    // tap on the tab that is already selected launches it too.
                                    pagerState.animateScrollToPage(index)
                                }
                            },
                            modifier = Modifier.fillMaxHeight(),
                            selectedContentColor = tabBackgroundColor,
                            unselectedContentColor = tabBackgroundColor,
                        ) {
                            Text(
                                text = "$s",
                                color = if (selected) tabSelectedContentColor else tabUnselectedContentColor,
                                fontSize = tabTitleFontSize.sp,
                                fontWeight = if (selected) FontWeight.SemiBold else null
                            )
                        }
                    }
                }
            } else {
                TabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = tabRowModifier,
                    backgroundColor = tabBackgroundColor,
                    indicator = { tabPositions ->
                        TabRowDefaults.Indicator(
                            modifier = Modifier
                                .pagerTabIndicatorOffset(pagerState, tabPositions)
                                .wrapContentSize(Alignment.BottomCenter)
                                .clip(CircleShape)
                                .size(width = tabIndicatorWidth, height = tabIndicatorHeight),
                            color = CustomColors.main
                        )
                    },
                    divider = {}// 去掉分割线
                ) {
                    // Builds the same tabs as the scrollable branch, so a change to the tab
                    // content has to be made in both places.
                    titles.forEachIndexed { index, s ->
                        val selected = pagerState.currentPage == index
                        Tab(
                            selected = selected, onClick = {
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(index)
                                }
                            },
                            modifier = Modifier.fillMaxHeight(),
                            selectedContentColor = tabBackgroundColor,
                            unselectedContentColor = tabBackgroundColor,
                        ) {
                            Text(
                                text = "$s",
                                color = if (selected) tabSelectedContentColor else tabUnselectedContentColor,
                                fontSize = tabTitleFontSize.sp,
                                fontWeight = if (selected) FontWeight.SemiBold else null
                            )
                        }
                    }
                }
            }
        }

        // Placed between the tab strip and the pager, outside the shadowed Box.
        if (showLine) {
            Divider(color = MaterialTheme.fantasyColors.line)
        }
        // With pageUserScrollEnabled false, swipes are ignored but tab taps still change pages,
        // because animateScrollToPage scrolls from code.
        HorizontalPager(
            count = titles.size,
            state = pagerState,
            userScrollEnabled = pageUserScrollEnabled//禁用左右滑动
        ) { page ->
            content(page)
        }

    }
}
