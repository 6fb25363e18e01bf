/*
 * Shows the customer demand list, backed by `CartViewModel`, with pull-to-refresh and an
 * empty-state view. A tracking event fires in `onCreate`. Every `onResume` sets the loading state
 * and calls refresh, so the list reloads whenever the screen comes back to the front. The
 * scaffold's loading flag follows `vm.requestState`. The header refresh follows `vm.isRefreshing`,
 * and both feed the choice between list rows and the empty view.
 */
package com.welrevan.wyt.aaakotlin.pages.cart

import com.zalrelin.components.widget.FantasyEmptyView
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.pages.cart.items.CartItemView
import com.welrevan.wyt.aaakotlin.tools.TrackEvent
import com.welrevan.wyt.aaakotlin.tools.TrackTool
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

class CartActivity : BaseComposableActivity() {
    private val vm by viewModels<CartViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TrackTool.track(TrackEvent.购物车)
    }

    override fun onResume() {
        super.onResume()
        // The state is set before refresh, so the scaffold shows loading on every resume,
        // including the first.
        vm.requestState = RequestState.loading
        vm.refresh()
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun ComposeContent() {
        // If no current activity is found, pressing back does nothing.
        val currentNavController = getCurrentActivity()
        // A pull sets `isRefreshing` to true before calling refresh, which keeps the list branch
        // below active while it runs.
        FantasyScaffold(
            title = "客户需求清单",
            isLoading = vm.requestState.isLoading(),
            onBack = {
                currentNavController?.finish()
            }
        ) { paddingValues ->
            FantasyHeaderRefresh(
                refreshing = vm.isRefreshing,
                onRefresh = {
                    vm.isRefreshing = true
                    vm.refresh()
                },
                contentPadding = PaddingValues(start = 10.dp, end = 10.dp, bottom = 50.dp),
            ) {
                // A sticky 10dp spacer keeps a gap above the rows while scrolling.
                stickyHeader {
                    Spacer(modifier = Modifier.height(10.dp))
                }
                // The empty view appears only when not refreshing and the state is `okButEmpty`.
                // During a pull refresh, the current items stay on screen even after an empty
                // result.
                if (vm.isRefreshing || vm.requestState != RequestState.okButEmpty) {
                    // The null `contentType` puts every row under the same content type.
                    items(vm.items, contentType = { null }) { model ->
                        CartItemView(model)
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                } else {
                    item {
                        FantasyEmptyView()
                    }
                }
            }
        }
    }
}
