/*
 * Shows a points screen with a remaining-points banner over two tabs: points earned and points
 * redeemed. onCreate reads two intent extras and passes the same pair to both activity-scoped view
 * models. The banner and the earned tab read listVM, while the redeemed tab reads usingListVM.
 * Each tab list is built the same way: pull-to-refresh on top, an empty view or the rows, and a
 * footer showing the load state. Each list asks its view model for the next page when its last row
 * composes and vm.canLoad is true.
 */
package com.welrevan.wyt.aaakotlin.activity.ticheng

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyHorizontalPager
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.itemsIndexed
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.aaakotlin.activity.ticheng.items.JiFenCell

class JiFenActivity :BaseComposableActivity(){

    /**
     * Both view models come from viewModels, so they are scoped to this activity and kept across
     * configuration changes.
     */
    private val listVM by viewModels<JiFenListViewModel>()
    private val usingListVM by viewModels<JiFenUsingListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing supUserId becomes an empty string, and a missing isYesterday becomes false.
        val supUserId = intent.getStringExtra("supUserId") ?: ""
        val isYesterday = intent.getBooleanExtra("isYesterday", false)
        listVM.initWith(supUserId, isYesterday)
        usingListVM.initWith(supUserId, isYesterday)
    }

    @Composable
    override fun ComposeContent() {

        FantasyScaffold(title = "我的积分", onBack = {
            finish()
        }) { paddingValues ->

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                TotalView()

                // User swiping is disabled, so the pages change only through the two tab titles.
                FantasyHorizontalPager(
                    listOf("积分收入","已兑换"),
                    initialPage = 0,
                    pageUserScrollEnabled = false,
                    tabIndicatorHeight = 4.dp,
                    tabBackgroundColor = Color.Transparent,
                    tabTitleFontSize = 16,
                    tabSelectedContentColor = CustomColors.fc1
                ) {
                    // Page 0 maps to the earned list and page 1 to the redeemed list; any other
                    // index renders nothing.
                    when(it) {
                        0 -> JiFenListView(listVM)
                        1 -> JiFenUsingListView(usingListVM)
                    }
                }
            }

        }
    }

    @Composable
    fun TotalView() {
        // IntrinsicSize.Max sizes the box to its tallest child, the background image, so the label
        // and total sit at the image's top and bottom centres.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .height(androidx.compose.foundation.layout.IntrinsicSize.Max),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                R.drawable.jifenbg,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )

            Text("剩余积分", color = Color(0xFF9E5A21), fontSize = 14.sp, modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.TopCenter))

            // The total shown here comes from listVM only, even while the redeemed tab is
            // selected.
            Text(
                listVM.total,
                color = Color(0xFF9A571F),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .align(Alignment.BottomCenter)
            )

        }
    }
}


@Composable
fun JiFenListView(vm: JiFenListViewModel) {
    FantasyHeaderRefresh(
        refreshing = vm.isFirstLoading,
        onRefresh = { vm.refresh() },
        contentPadding = PaddingValues(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The empty view appears only when there are no items and nothing is loading, so during a
        // first load the footer still shows the loading state.
        if (vm.items.isEmpty() && vm.loadState != FantasyPaginationState.Loading) {
            item { EmptyDataView() }
        } else {
            itemsIndexed(vm.items) { index, item ->
                //假如是最后一个cell
                if (index >= vm.items.size - 1 && vm.canLoad) {
                    // This runs during composition of the last row, for example index 19 of 20
                    // items, because 19 >= 20 - 1.
                    vm.loadNextItems()
                }

                JiFenCell(item = item)
            }

            item {
                // The footer is added after the rows, so it always appears below the last item.
                FantasyNormalRefreshFooter(vm.loadState)
            }
        }
    }
}


@Composable
fun JiFenUsingListView(vm: JiFenUsingListViewModel) {

    // Built like JiFenListView, but each row can expand, and the view model tracks which rows are
    // expanded.
    FantasyHeaderRefresh(
        refreshing = vm.isFirstLoading,
        onRefresh = { vm.refresh() },
        contentPadding = PaddingValues(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        if (vm.items.isEmpty() && vm.loadState != FantasyPaginationState.Loading) {
            item { EmptyDataView() }
        } else {
            itemsIndexed(vm.items) { index, item ->
                //假如是最后一个cell
                if (index >= vm.items.size - 1 && vm.canLoad) {
                    vm.loadNextItems()
                }

                Column {
                    // Expansion is keyed by item.hashCode() as a string. This view only adds keys, so
                    // an opened cell stays expanded.
                    JiFenUsingCell(tiChang = item, hideSuccinctAndAffixArea = vm.expandCellSet.contains(item.hashCode().toString()), onExpandCell = {
                        vm.expandCellSet.add(item.hashCode().toString())
                    })
                }
            }

            // The footer renders vm.loadState for the redeemed list, just as in the earned list.
            item {
                FantasyNormalRefreshFooter(vm.loadState)
            }
        }
    }
}
