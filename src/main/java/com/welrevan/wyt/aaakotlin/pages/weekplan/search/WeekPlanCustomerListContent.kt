/*
 * Fills a lazy list for the customer search page from the activity's view model, and picks one of
 * two layouts each time it is invoked. When associated results exist, each result string becomes a
 * tappable row that searches for that string. Otherwise the list shows an optional history header,
 * then an all header, then one cell per row model. The view model state is read at call time, so
 * each rerun of this builder reflects the current state.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors

import com.welrevan.wyt.aaakotlin.pages.weekplan.search.data.WeekPlanCustomerRowModel
import com.welrevan.wyt.aaakotlin.pages.weekplan.search.items.WeekPlanCustomerCell
import com.welrevan.wyt.aaakotlin.pages.weekplan.search.items.WeekPlanSearchHeaderTitleView

internal class WeekPlanCustomerListContent(
    private val activity: WeekPlanSearchCustomerActivity,
    private val appActivity: AppCompatActivity
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // Associated results take priority: while any exist, neither header and none of the
            // row model cells are emitted.
            if (activity.vm.associateResult.isNotEmpty()) {
                // No key function is passed, so items are identified by position.
                items(activity.vm.associateResult) { s ->
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Tapping the text, with no ripple, searches for that exact string. This
                        // is the same call the search action makes, but here there is no empty
                        // check.
                        Text(
                            text = s,
                            color = CustomColors.fc1,
                            fontSize = 14.sp,
                            modifier = Modifier
                                .fantasyClick(enableRipple = false) { activity.vm.gotoCustomerSearchResult(s, appActivity) }
                                .fillMaxWidth()
                                .padding(all = 10.dp)
                        )
                        // Draws a 0.6 dp divider under each result. The padding comes after the
                        // background in the chain, so it does not inset the drawn line.
                        Box(
                            modifier = Modifier
                                .background(CustomColors.line)
                                .height(0.6.dp)
                                .fillMaxWidth()
                                .padding(start = 10.dp)
                        )
                    }
                }
            } else {
                if (activity.vm.historys.isNotEmpty()) {
                    item { WeekPlanSearchHeaderTitleView(title = "搜索历史") }
                }
                // Emitted even when the items list is empty, so the page always shows at least
                // this header.
                item { WeekPlanSearchHeaderTitleView(title = "全部") }
                // One cell per row model, placed below the headers and keyed by position.
                items(activity.vm.items) { row: WeekPlanCustomerRowModel ->
                    WeekPlanCustomerCell(row)
                }
            }
        }
    }
}
