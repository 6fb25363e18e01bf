/*
 * A RowScope extension that draws nothing for an empty team list. Otherwise it shows currentTeam's
 * supplierName as a tappable label that, when there are two or more teams, opens a picker and
 * reports the choice through onSelected. Unlike the branch chooser, it always puts a mockAll entry
 * first. The RowScope receiver lets the label take weight inside the caller's Row.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.truncate
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.utils.DialogUtils

@Composable
fun RowScope.NDChooseTeamView(
    currentTeam: TeamModel,
    list: List<TeamModel>,
    maxLength: Int = Int.MAX_VALUE,
    onSelected: (model: TeamModel) -> Unit,
) {
    // An empty list hides the whole control, even though currentTeam is non-null.
    if (list.isNotEmpty()) {
        val activity = getCurrentActivity()
        Row(
            modifier = Modifier
                .fantasyClick {
                    // With exactly one team, a tap does nothing and no arrow is drawn.
                    if (list.size > 1) {
                        // Index 0 is always the mockAll entry. For example, two teams give three
                        // options, and picking option 2 returns list[1].
                        val selectList = listOf(TeamModel.mockAll()) + list
                        DialogUtils.showSelections(
                            activity,
                            OnOptionsSelectListener { options1, _, _, _ ->
                                onSelected(selectList[options1])
                            },
                            0,
                            selectList.map { it.supplierName },
                            "请选择团队"
                        )
                    }
                }
                .weight(1f, false)
                .height(22.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This is worked out on each recomposition from currentTeam alone, so the caller must
            // pass the picked team back in for the label to change.
            val title = currentTeam.supplierName.truncate(maxLength)
            Text(
                text = title, fontSize = 14.sp,
                color = CustomColors.fc2,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                modifier = Modifier.weight(1f, false)
            )
            if (list.size > 1) {
                Icon(id = R.drawable.sv_down)
            }
        }
    }

}
