/*
 * Shows a screen where a row of tabs picks a voting contest type and a pull-to-refresh list below
 * shows paged entries for that type. All state sits in the view model: tapping a tab calls
 * chooseVotingContestType, pulling calls refresh, and composing the last row calls loadNextItems
 * while canLoad is true. The list reads items, loadState and pagination from the view model and
 * switches between an empty view, the rows and a footer based on them.
 */
package com.welrevan.wyt.aaakotlin.pages.voting

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.VotingContestType
import com.welrevan.wyt.aaakotlin.pages.voting.items.VotingContestCell

class VotingContestActivity : BaseComposableActivity() {

    /**
     * Obtained through viewModels, so it is scoped to this activity and the same instance survives
     * configuration changes.
     */
    private val vm: VotingContestViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(
            onBack = {
                finish()
            },
            title = "终端竞赛评比活动",
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // remember keeps the same type list across recompositions, so the tab row is not
                // rebuilt from VotingContestType.items each time.
                val types = remember { VotingContestType.items }
                Row(
                    modifier = Modifier.padding(horizontal = 15.dp, vertical = 7.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(23.dp)
                ) {
                    types.forEach {
                        // A tab counts as selected when it equals the view model's current type;
                        // that tab gets the danger colors and semi-bold text, and the others get a
                        // grey background.
                        val selected = it == vm.selectedVotingContestType
                        // Each tab takes weight 1f, so the tabs share the row width equally after
                        // the 23dp gaps.
                        Text(
                            text = it.text,
                            modifier = Modifier
                                .clip(CircleShape)
                                .fantasyClick { vm.chooseVotingContestType(it) }
                                .background(if (selected) CustomColors.dangerBg else Color(0xFFECECEC))
                                .weight(1f)
                                .padding(vertical = 5.dp),
                            fontSize = 14.sp,
                            fontWeight = if (selected) FontWeight.SemiBold else null,
                            color = if (selected) CustomColors.danger else CustomColors.fc3,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                // The header spinner shows only while the first page loads, so loading later pages
                // is shown by the footer instead.
                val refreshing = vm.loadState == FantasyPaginationState.Loading && vm.pagination.isStart()
                FantasyHeaderRefresh(
                    refreshing = refreshing,
                    onRefresh = {
                        vm.refresh()
                    },
                    modifier = Modifier
                        .weight(1f),
                    contentPadding = PaddingValues(horizontal = 10.dp, vertical = 4.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // The empty view needs both no items and no load in progress, so a first load
                    // shows the spinner rather than an empty placeholder.
                    if (vm.items.isEmpty() && vm.loadState != FantasyPaginationState.Loading) {
                        item {
                            FantasyEmptyView()
                        }
                    } else {
                        itemsIndexed(vm.items) { index, vm ->
                            // Load the next page once the last item is composed
                            if (index >= this@VotingContestActivity.vm.items.size - 1 && this@VotingContestActivity.vm.canLoad) {
                                // With 20 items, the row at index 19 meets size - 1 = 19, so
                                // loadNextItems is called if canLoad is true.
                                this@VotingContestActivity.vm.loadNextItems()
                            }
                            VotingContestCell(vm)
                        }
                        // The footer appears only once pagination is past its first page, and it
                        // shows loadState for the page being fetched.
                        if (!this@VotingContestActivity.vm.pagination.isStart()) {
                            item {
                                FantasyNormalRefreshFooter(this@VotingContestActivity.vm.loadState)
                            }
                        }
                    }
                }
            }
        }
    }
}
