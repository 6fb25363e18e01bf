/*
 * Shows the user's teams as a pull-to-refresh list backed by FindViewModel, with one row per entry
 * in model.result.list. The view only reads model state (result, requestState, isRefreshing) and
 * writes isRefreshing on pull. Loading the data is left to refresh().
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * 团队圈子：我所在团队的列表，点一个团队进入它的圈子消息
 */
@Composable
fun FindView(model: FindViewModel = viewModel()) {
    // isRefreshing is set to true before refresh() is called, so the header's refreshing flag is
    // already on when the request starts.
    FantasyHeaderRefresh(
        refreshing = model.isRefreshing,
        onRefresh = { model.isRefreshing = true; model.refresh() },
        contentPadding = PaddingValues(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // A null result or a null list counts as no teams.
        val teams = model.result?.list ?: emptyList()
        // The empty view appears only when nothing is loading, so an empty list during the first
        // request shows no placeholder.
        if (teams.isEmpty() && !model.requestState.isLoading()) {
            item { FantasyEmptyView(modifier = Modifier.fillMaxWidth().padding(vertical = 50.dp)) }
        }
        items(teams) { team ->
            Row(
                modifier = Modifier
                    .fantasyClick {
                        // Both values travel as string extras named supplierName and supplierId.
                        routeToPage("/activity/CircleMessageList") {
                            withString("supplierName", team.supplierName)
                            withString("supplierId", team.supplierId)
                        }
                    }
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .fillMaxWidth()
                    .padding(15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = team.supplierName, modifier = Modifier.weight(1f), color = CustomColors.fc1, fontSize = 16.sp)
                Icon(R.drawable.arrow_gray_right, tint = CustomColors.fc3)
            }
        }
    }
}
