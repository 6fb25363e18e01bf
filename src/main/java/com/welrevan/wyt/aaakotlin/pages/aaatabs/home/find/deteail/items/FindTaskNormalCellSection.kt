/*
 * Renders a task's member names as a wrapping row of labels that collapses to the first ten, with
 * a centred tap target that expands or collapses the list. The expanded flag lives in remembered
 * state inside Content, so it survives recomposition but resets when the composable leaves the
 * composition. Each tap on the toggle flips the flag, which recomposes the name list and the
 * toggle's label and arrow. Content is a ColumnScope extension, so it must be called inside a
 * Column.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastForEach

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.MessageTaskModel

internal class FindTaskNormalCellSection(
    private val task: MessageTaskModel
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun ColumnScope.Content() {
        // The flag is remembered per call site, and false means collapsed, so the section starts
        // with at most ten names.
        val andModel = remember { mutableStateOf(false) }
        // Collapsed view shows at most the first 10 names
        val list = if (andModel.value) {
            (task.memberNameList ?: listOf())
        } else {
            (task.memberNameList ?: listOf()).take(10)
        }

        // FlowRow wraps names onto a new line when the width runs out, keeping 10dp between names
        // across and 5dp between lines down.
        FlowRow(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            list.fastForEach {
                Text(
                    text = it,
                    fontSize = 16.sp,
                    color = CustomColors.fc1
                )
            }
        }

        // The toggle shows only when there are more than 10 names, matching where the collapsed
        // view cuts. A null list counts as 0 and shows no toggle.
        if ((task.memberNameList?.size ?: 0) > 10) {
            // The align call comes from ColumnScope and centres the toggle under the names.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fantasyClick { andModel.value = !andModel.value },
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = if (andModel.value) "收起" else "展开全部",
                    fontSize = 12.sp,
                    color = CustomColors.fc3
                )
                // When the list is expanded, the down arrow is rotated 180 degrees so it points up
                // beside the collapse label.
                Icon(
                    id = R.drawable.icon_filter_down,
                    modifier = Modifier.rotate(if (andModel.value) 180f else 0f),
                    tint = CustomColors.fc3
                )
            }
        }
    }
}
