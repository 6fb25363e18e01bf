/*
 * Shows a helper tab: a scaffold with a title-only navigation bar, a pull-to-refresh list built
 * from the assistantResourceList of HelperViewModel.userInfo, and a loading view. Every onResume
 * asks HelperViewModel to refetch user info and asks MineViewModel for the overdue-customer count.
 * Each resource entry is drawn by one of three section views chosen by its menuLayout.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.helpper

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.FantasyLoading
import com.zalrelin.components.widget.FantasyNavigationBar
import com.welrevan.wyt.aaakotlin.base.BaseComposeFragment
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.MenuLayoutType
import com.welrevan.wyt.aaakotlin.pages.aaatabs.mine.MineViewModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.mine.items.MenuLayoutOnlyOneView
import com.welrevan.wyt.aaakotlin.pages.aaatabs.mine.items.MenuLayoutTwoColumnSectionView
import com.welrevan.wyt.aaakotlin.pages.aaatabs.mine.items.MenuSectionView

// Empty navigation bar actions
private val emptyNavigationActions: @Composable RowScope.() -> Unit = { }


private val titleText: @Composable () -> Unit = {
    Text(
        text = "营销助手",
        color = CustomColors.fc1,
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold
    )
}


class HelperFragment : BaseComposeFragment() {

    /**
     * Both view models are scoped to this fragment through viewModels, created on first access and
     * kept across configuration changes.
     */
    private val vm by viewModels<HelperViewModel>()
    private val mineVM by viewModels<MineViewModel>()

    /**
     * Runs on every return to the foreground, so the data is refetched each time, not only on
     * first display.
     */
    override fun onResume() {
        super.onResume()
        vm.refresh()
        mineVM.creditRepaymentOverdueCustCount()
    }
    @Composable
    override fun ComposeContent() {
        FantasyScaffold (topBar = {NavBar()} ) {
            FantasyHeaderRefresh(
                refreshing = vm.isRefreshing,
                onRefresh = { vm.isRefreshing = true;vm.refresh() },
                contentPadding = PaddingValues(
                    start = 10.dp,
                    top = 10.dp,
                    end = 10.dp,
                    bottom = 20.dp
                ),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // If userInfo or its list is null, run is skipped and no items are emitted.
                vm.userInfo?.assistantResourceList?.run {
                    items(size) { index ->
                        val item = get(index)
                        // column3, column2 and column1 each map to their own section view; any
                        // other menuLayout value renders nothing at that index.
                        when(item.menuLayout){
                            MenuLayoutType.column3 -> MenuSectionView(item)
                            MenuLayoutType.column2 -> MenuLayoutTwoColumnSectionView(item)
                            MenuLayoutType.column1 -> MenuLayoutOnlyOneView(item)
                            else -> {}
                        }
                    }
                }
            }

            // Shown while requestState reports loading; HelperViewModel sets the state to ok after
            // each fetch.
            FantasyLoading(isLoading = vm.requestState.isLoading())

        }
    }

    @Composable
    fun NavBar() {
        FantasyNavigationBar (titleView = titleText)
    }
}
