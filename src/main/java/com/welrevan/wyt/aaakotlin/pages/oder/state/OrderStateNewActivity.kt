/*
 * Builds an order status screen with a navigation bar over a tab row, a filter view and a
 * horizontal pager. Tabs come from the view model's titles and share one pager state with the
 * pager, so tapping a tab animates the pager and swiping moves the selected tab. Each tab carries
 * a badge whose count is read from the view model's numberModel.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.state

import androidx.compose.runtime.Composable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.BadgedBox
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.welrevan.wyt.aaakotlin.components.NDBadgeView
import com.welrevan.wyt.aaakotlin.data.OrderType
import com.welrevan.wyt.aaakotlin.pages.oder.state.items.OrderStateFilterView
import kotlinx.coroutines.launch

@Composable
fun OrderListNewView(){
}


class OrderStateNewActivity : BaseComposableActivity() {

    /**
     * Obtained through the viewModels delegate, so titles and counts survive configuration changes
     * such as rotation.
     */
    private val vm: OrderStatusViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(
            topBar = { FantasyNormalNavigationBar(title = "订单状态") }
        ) {
            // Bound to this composition, so a running tab scroll animation is cancelled when the
            // content leaves it.
            val scope = rememberCoroutineScope()
            // pageCount is a lambda read on demand, so a change in the size of titles changes the
            // page count without recreating the state; currentPage drives the tab selection and
            // text styling below.
            val pagerState = rememberPagerState(pageCount = { vm.titles.size })
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The empty indicator and divider lambdas remove the default underline and bottom
                // line, so colour, size and weight alone mark the selected tab.
                TabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(42.dp),
                    backgroundColor = Color.White,
                    contentColor = CustomColors.fc1,
                    indicator = { },
                    divider = { }
                ) {
                    // Tabs follow the order of titles, so index i is page i of the pager.
                    vm.titles.forEachIndexed { index, type ->
                        Tab(
                            selected = index == pagerState.currentPage,
                            onClick = {
                                scope.launch { pagerState.animateScrollToPage(index) }
                            },
                            selectedContentColor = CustomColors.fc1,
                            unselectedContentColor = CustomColors.fc3
                        ) {

                            BadgedBox(badge = {
                                NDBadgeView(
                                    when (type) {
                                        // All always passes 0, and the other types read one count
                                        // each from numberModel, falling back to 0 while it is
                                        // null; used as an expression, this when must cover every
                                        // OrderType, so a new type needs a case here.
                                        OrderType.All -> 0
                                        OrderType.Review -> vm.numberModel?.orderDshNum ?: 0
                                        OrderType.Canceled -> vm.numberModel?.orderYqxNum ?: 0
                                        OrderType.WaitingOut -> vm.numberModel?.orderSlzNum ?: 0
                                        OrderType.HasOut -> vm.numberModel?.orderYckNum ?: 0
                                    }
                                )
                            }) {
                                // The selected tab is 16 sp SemiBold, and the others are 14 sp
                                // with a null weight, which leaves the default weight.
                                Text(
                                    text = type.title,
                                    fontSize = if (index == pagerState.currentPage) 16.sp else 14.sp,
                                    fontWeight = if (index == pagerState.currentPage) FontWeight.SemiBold else null,
                                )
                            }
                        }
                    }
                }
                OrderStateFilterView {

                }
                HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) {
                    OrderListNewView()
                }
            }
        }
    }
}
