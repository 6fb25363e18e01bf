/*
 * Draws a filter row with a team chooser, a date-type label and a metric-definition link, all read
 * from and acting on a SaleSuggestHomeViewModel_old. Tapping the label opens the date chooser page
 * with the current date type. Tapping the link opens a web view on the dashboard URL, but only
 * when one is set.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.components.NDChooseTeamView
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.SaleSuggestHomeViewModel_old
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.routeToPage

@Composable
fun TeamDateFilterRow(vm: SaleSuggestHomeViewModel_old = viewModel()) {
    getCurrentActivity()
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Weight 1f gives this group all the width left after the definition link, so the link
        // sits at the right end.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The chooser shows vm.chooseTeam out of vm.teams, and each team picked is passed to
            // vm.selectedTeam.
            NDChooseTeamView(vm.chooseTeam, vm.teams, 10) { vm.selectedTeam(it) }
            Row(
                Modifier.fantasyClick {
                    routeToPage("/activity/DateChoose") {
                        // The chooser opens with the current vm.dateType preselected.
                        withInt("defaultType", vm.dateType.value)
                        // This key goes to the chooser as a plain string, so any code that reads
                        // it must use exactly the same text.
                        withString("sharedFlowBusKey", "saleSuggestDateFilterChooseType")
                    }
                }.height(22.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = vm.dateType.title,
                    color = CustomColors.fc2,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis
                )
                Icon(com.welrevan.wyt.R.drawable.sv_down)
            }
        }
        Row(
            Modifier.fantasyClick {
                // A null dashboard and a null or empty URL are treated the same, and the tap does
                // nothing.
                if (vm.dashboard?.url.isNullOrEmpty()) return@fantasyClick
                routeToPage("/activity/ComposeWebview") {
                    withString("title", "指标定义")
                    withString("url", vm.dashboard?.url)
                }
            }.height(22.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(com.welrevan.wyt.R.drawable.sv_gantan)
            Text(text = "指标释义", color = CustomColors.fc1, fontSize = 12.sp)
        }
    }
}

@Preview
@Composable
fun TeamDateFilterRowPreview() {
    // The preview gets its view model from the default viewModel() argument.
    TeamDateFilterRow()
}
