/*
 * Renders a filter bar for the flow data page, reading the date filter title and dashboard URL
 * from FlowDataViewModel. Tapping the date label opens the date chooser page, and tapping the
 * indicator link opens the dashboard URL in a web view page.
 */
package com.welrevan.wyt.aaakotlin.pages.flow.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.pages.flow.FlowDataViewModel
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.routeToPage

@Composable
fun FlowDateFilterView(
    model: FlowDataViewModel = viewModel()
) {
    getCurrentActivity()
    // The inner date row takes weight(1f), so it absorbs all spare width and pushes the indicator
    // link to the trailing end.
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 日期选择
        Row(modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Row(modifier = Modifier
                .fantasyClick {
                    routeToPage("/activity/DateChoose") {
                        // The chooser always opens with ThisMonth as its default, whatever
                        // model.dateType currently shows.
                        withInt("defaultType", DateFilterType.ThisMonth.value)
                        // The chooser is handed this fixed bus key string.
                        withString("sharedFlowBusKey", "flowDataDateFilterChooseType")
                    }
                }
                .height(22.dp)
                ,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
                // Ellipsis cuts a long filter title short instead of letting it wrap past the 22dp
                // row height.
                Text(
                    text = model.dateType.title,
                    color = CustomColors.fc2,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis
                )
                Icon(id = R.drawable.sv_down)
            }
        }

        // 指标释义
        Row(modifier = Modifier.fantasyClick {
            val urlString = model.dashboard?.url
            // When dashboard is null or its url is empty, the tap does nothing and no page opens.
            if (!urlString.isNullOrEmpty()) {
                routeToPage("/activity/ComposeWebview") {
                    withString("title", "指标定义")
                    withString("url", model.dashboard?.url)
                }

            }
        }.height(22.dp), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(id = R.drawable.sv_gantan)
            Text(text = "指标释义", color = CustomColors.fc1, fontSize = 12.sp)
        }
    }
}
