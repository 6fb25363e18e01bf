/*
 * Renders the customer search history as a header with a delete icon, a wrapping row of tappable
 * history chips, and an expand icon. The chips read model.historys, capped by a remembered showMax
 * count. Tapping a chip passes that entry and the current activity to the view model to open the
 * result.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.google.accompanist.flowlayout.FlowRow
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.pages.weekplan.search.WeekPlanSearchCustomerViewModel
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

/**
 * 客户搜索历史
 */
@Composable
fun WeekPlanSearchHistoryCustomerView(model : WeekPlanSearchCustomerViewModel = viewModel()) {
    // Read once per composition so the confirm dialog and the result navigation both use the same
    // activity.
    val currentActivity = getCurrentActivity()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weight of 1f takes all free width, which pushes the delete icon to the row's
            // end.
            Text(text = "历史搜索", modifier = Modifier.weight(1f), color = CustomColors.fc3, fontSize = 15.sp)
            // clearHistory runs only from the dialog's positive "删除" action, so dismissing the
            // dialog keeps the history.
            Icon(R.drawable.icon_delete, modifier = Modifier.fantasyClick { KTDialogTool.openNormal(currentActivity, "确认删除全部的历史搜索？", positive = "删除") { model.clearHistory() } })
        }
        // Remembered state starts at 10 and survives recomposition; only the expand icon below
        // changes it.
        var showMax by remember { mutableStateOf(10) } // 最多显示的历史条数
        FlowRow(
            modifier = Modifier.onGloballyPositioned {
                it.size.height.dp > 48.dp
            }.fillMaxWidth(),

            mainAxisSpacing = 8.dp,
            crossAxisSpacing = 8.dp,
        ) {
            // take returns the whole list when it has fewer than showMax entries, and an empty
            // list renders no chips.
            for (history in model.historys.take(showMax)) {
                Text(text = history,
                    modifier = Modifier
                        .fantasyClick { model.gotoCustomerSearchResult(history,currentActivity) }
                        .background(CustomColors.b2)
                        .padding(horizontal = 12.dp, vertical = 0.dp)
                        .height(20.dp),
                    color = CustomColors.fc1,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis
                    )
            }
        }
        // With 14 entries, 10 chips show and the icon appears. Tapping it sets showMax to 14, so
        // 14 > 14 is false and the icon disappears.
        if (model.historys.size > showMax) {
            Icon(R.drawable.xx_jt, modifier = Modifier.fantasyClick { showMax = model.historys.size }.align(Alignment.End))
        }
    }
}
