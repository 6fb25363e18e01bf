/*
 * Shows the people a user has invited, as a pull-to-refresh, paged list. The activity reads
 * "supUserId" from its intent and passes it to the view model, which starts loading the first
 * page. The composable then renders the model's items and load state. It shows an empty view only
 * when there are no items and nothing is loading. Otherwise it shows the rows plus a footer, and
 * asks for the next page once the last row is composed.
 */
package com.welrevan.wyt.aaakotlin.pages.myinvite

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.pages.myinvite.items.MemberCell
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

/**
 * Describe: 我的邀请
 */
class MyInviteActivity : BaseComposableActivity() {
    // 页面依赖的ViewModel
    private val vm: MyInviteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initWith stores the id, with a missing extra passed as null, and immediately starts the
        // first page load.
        vm.initWith(intent.getStringExtra("supUserId"))
    }

    @Composable
    override fun ComposeContent() {
        val activity = getCurrentActivity()
        FantasyScaffold(
            title = "我邀请的人",
            onBack = { activity?.finish() }
        ) {
            FantasyHeaderRefresh(
                refreshing = vm.isFirstLoading,
                onRefresh = { vm.refresh() },
                contentPadding = PaddingValues(bottom = 60.dp)
            ) {
                // While the first page is loading and no items exist yet, the else branch runs
                // instead, so only the footer shows, in its Loading state.
                if (vm.items.isEmpty() && vm.loadState != FantasyPaginationState.Loading) {
                    item {
                        FantasyEmptyView()
                    }
                } else {
                    itemsIndexed(vm.items) { index, item ->
                        // Reaching the last item triggers loading the next page
                        if (index >= vm.items.size - 1 && vm.canLoad) {
                            vm.loadNextItems()
                        }
                        MemberCell(model = item)
                    }

                    item {
                        // ListFooter
                        FantasyNormalRefreshFooter(loadState = vm.loadState)
                    }
                }
            }
        }
    }
    // ComposeContent

}
