/*
 * Shows a paged list of customers from WeekPlanSearchCustomerViewModel for the current keyword.
 * onCreate configures the view model from the extras, loads the first page, then collects keys
 * from SharedFlowBus under "weekPlanSearchCustomerToResult"; each String key replaces vm.keyword
 * and reloads. The collection runs in lifecycleScope, so it lasts until this activity is destroyed
 * and also applies keys sent while the search page is in front. The list shows the empty view only
 * when nothing is loading, reloads on pull, and asks for the next page when its last row is
 * composed.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.FantasyNavigationBar
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.pages.weekplan.search.items.WeekPlanCustomerCell
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.cgi.data.VisitWeekPlanResult
import kotlinx.coroutines.launch

/**
 * The customers found for a keyword ("keyword", "day", "team", "temPlan", "dayPlan" from the
 * search page), to add to the week plan or visit. Tapping the keyword searches again; that search
 * page hands its new keyword back here.
 */
class WeekPlanSearchCustomerResultActivity : BaseComposableActivity() {

    /**
     * Each row receives this view model directly through WeekPlanCustomerCell.
     */
    internal val vm: WeekPlanSearchCustomerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "day" becomes empty and "temPlan" false; "dayPlan" is cast with as?, so a
        // missing or other type gives null.
        vm.config(
            false,
            intent.getStringExtra("keyword"),
            intent.getStringExtra("day") ?: "",
            intent.getBooleanExtra("temPlan", false),
            intent.getSerializableExtra("dayPlan") as? VisitWeekPlanResult.DayPlanBean,
            intent.getParcelableExtra<TeamModel>("team")
        )
        // The first load runs after config so it uses the keyword and plan from the extras.
        vm.refresh()
        lifecycleScope.launch {
            SharedFlowBus.on<Any?>("weekPlanSearchCustomerToResult").collect {
                // Events that are not a String are skipped without touching the keyword.
                val key = it as? String ?: return@collect
                // Wrapped in a TextFieldValue so the title bar shows the new keyword as soon as it
                // is set.
                vm.keyword = TextFieldValue(key)
                vm.refresh()
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(
            backgroundColor = Color.White,
            topBar = {
                FantasyNavigationBar(titleView = {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painterResource(R.drawable.back_dark), null,
                            modifier = Modifier.fantasyClick { finish() }
                        )
                        // Shown as a rounded field; tapping it goes back to the search page via
                        // vm.gotoCustomerSearch.
                        Text(
                            text = vm.keyword.text,
                            fontSize = 14.sp,
                            color = CustomColors.fc1,
                            modifier = Modifier
                                .weight(1f)
                                .background(CustomColors.b2, CircleShape)
                                .fantasyClick { vm.gotoCustomerSearch() }
                                .padding(horizontal = 10.dp, vertical = 5.dp)
                        )
                    }
                })
            },
            isLoading = vm.isFirstLoading(),
        ) {
            // Both loading checks keep the empty view hidden while the first page or a reload is
            // still pending.
            if (vm.items.isEmpty() && !vm.requestState.isLoading() && !vm.isFirstLoading()) {
                FantasyEmptyView()
            }
            // refreshing stays false, so the pull indicator never spins; loading shows through the
            // scaffold.
            FantasyHeaderRefresh(
                refreshing = false,
                onRefresh = { vm.refresh() },
                contentPadding = PaddingValues(vertical = 5.dp),
            ) {
                items(vm.items.size) { index ->
                    WeekPlanCustomerCell(vm.items[index], vm)
                    // Reaching the last row asks for the next page.
                    if (index == vm.items.lastIndex && vm.canLoad) {
                        // Keyed on the index, so recomposing the same last row does not ask twice;
                        // with 20 items the key is 19, and once the next page arrives with 40
                        // items the new last row keys on 39 and can load again.
                        LaunchedEffect(index) { vm.loadNextItems() }
                    }
                }
            }
        }
    }
}
