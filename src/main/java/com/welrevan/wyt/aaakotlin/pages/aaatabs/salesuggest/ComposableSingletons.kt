/*
 * Holds reusable composable lambdas for two sale-suggest screens, stored as vals so each lambda
 * object is created only once. The first group supplies a navigation bar with empty left and title
 * slots, plus a web view for a configured flow-query URL. The second group builds a three-tab
 * horizontal pager and a title text. In the pager, a click on the first tab's view scrolls to page
 * 1 and only then publishes the clicked value on a shared bus keyed "chooseType".
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyHorizontalPager
import com.zalrelin.components.widget.FantasyNavigationBar
import com.google.accompanist.pager.rememberPagerState
import com.welrevan.wyt.ProjectConfig
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.SaleAnalyzeView
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.SaleSuggestHomeView
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.SaleSuggestSaleView
import com.welrevan.wyt.aaakotlin.pages.components.NDWebView
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.launch

internal object ComposableSingletons {
    /**
     * SaleSuggestFactoryFragment 相关的组合项单例
     */
    internal object SaleSuggestFactoryFragmentKt {
        /**
         * Passed as the bar's left slot so nothing renders there; the RowScope receiver matches
         * that slot's lambda type.
         */
        internal val emptyLeftView: @Composable RowScope.() -> Unit = {}

        internal val emptyTitleView: @Composable () -> Unit = {}

        /**
         * Both slots are empty, so the bar shows neither a left view nor a title.
         */
        internal val navigationBar: @Composable () -> Unit =
            @Composable {
                FantasyNavigationBar(
                    leftView = emptyLeftView,
                    titleView = emptyTitleView,
                )
            }

        /**
         * The padding parameter is ignored, so the web view is not inset by the surrounding
         * layout's padding.
         */
        internal val flowQueryWebContent: @Composable (paddingValues: PaddingValues) -> Unit =
            @Composable {
                NDWebView(
                    url = ProjectConfig.flowQueryFxUrl,
                )
            }
    }

    /**
     * SaleSuggestFragment 相关的组合项单例
     */
    internal object SaleSuggestFragmentKt {
        internal val pagerContent: @Composable (paddingValues: PaddingValues) -> Unit =
            @Composable {
                // The pager branches match these exact strings, so renaming a title means changing
                // the matching when branch as well.
                val titles = remember { listOf("首页", "动销", "分析") }
                // Coroutine scope used to run the suspending scroll and emit from a plain click
                // callback; it is cancelled when this content leaves composition.
                val requester = rememberCoroutineScope()

                val pagerState = rememberPagerState(0)

                FantasyHorizontalPager(
                    titles = titles,
                    pagerState = pagerState,
                ) {
                    // Maps the page index to its title, so index 1 shows SaleSuggestSaleView; a
                    // title without a branch would render an empty page.
                    when (titles[it]) {
                        "首页" -> {
                            SaleSuggestHomeView(
                                onClick = {
                                    requester.launch {
                                        // The scroll suspends before the emit, so the value is
                                        // published only once page 1 is current.
                                        pagerState.scrollToPage(1)
                                        // Any collector of the "chooseType" key on SharedFlowBus
                                        // receives this value.
                                        SharedFlowBus.with<Any>(objectKey = "chooseType").emit(it)
                                    }
                                }
                            )
                        }

                        "动销" -> {
                            SaleSuggestSaleView()
                        }

                        "分析" -> {
                            SaleAnalyzeView()
                        }
                    }
                }
            }

        /**
         * Fixed page title, 18sp semibold in the theme colour fc1.
         */
        internal val titleText: @Composable () -> Unit =
            {
                Text(
                    text = "业绩参谋",
                    color = CustomColors.fc1,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
    }
}
