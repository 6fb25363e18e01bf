/*
 * Shows nearby customers for a branch in a pull-to-refresh, paged list. onCreate reads the branch
 * id and coordinates from the launching intent and hands them to the view model through config.
 * ComposeContent then renders only from view-model state: the request state drives the loading
 * overlay and the empty placeholder, items fill the list, and loadState drives the footer. Refresh
 * and paging flow back into the view model through refresh and loadNextItems.
 */
package com.welrevan.wyt.aaakotlin.pages.customer.nearby

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.pages.customer.items.CustomerCell

class NearByCustomerActivity : BaseComposableActivity() {
    private val vm: NearByCustomerViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing branchId becomes an empty string and missing coordinates default to 0.0, so
        // config always runs, even when the extras are absent.
        val branchId = intent.getStringExtra("branchId")
        val latitude = intent.getDoubleExtra("latitude", 0.0)
        val longitude = intent.getDoubleExtra("longitude", 0.0)
        vm.config(branchId ?: "", latitude, longitude)
    }

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(isLoading = vm.requestState.isLoading(), title = "附近客户") {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "为您推荐附近3公里的客户", modifier = Modifier
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    color = CustomColors.fc1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // isRefreshing is set before refresh() so the indicator turns on as soon as the
                // pull starts.
                FantasyHeaderRefresh(
                    refreshing = vm.isRefreshing,
                    onRefresh = {
                        vm.isRefreshing = true
                        vm.refresh()
                    },
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {

                    itemsIndexed(vm.items) { index, it ->
                        // Reaching the last item requests the next page
                        if (index >= vm.items.size - 1 && vm.canLoad) {
                            vm.loadNextItems()
                        }
                        CustomerCell(item = it)
                    }
                    // The placeholder goes after the items and before the footer.
                    if (vm.requestState.isEmpty()) {
                        item { NearByEmptyItem() }
                    }
                    // The footer is always added last, whatever the list holds.
                    item {
                        FantasyNormalRefreshFooter(
                            loadState = vm.loadState
                        )
                    }
                }
            }
        }
    }
}
