/*
 * Renders a target's member names as a wrapping row of text, limited to ten names until the user
 * expands it. A remembered boolean holds the expanded state: the FlowRow reads it to choose the
 * full list or its first ten entries, and the toggle row below flips it on click, which recomposes
 * both. The toggle row appears only when there are more than ten names, so short lists get no
 * control. A null name list is treated as empty everywhere.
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.MessageTargetModel

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ColumnScope.FindTargetNormalCellColumnContent(target: MessageTargetModel) {
    // remember keeps the flag across recompositions but not across leaving the composition or a
    // configuration change, so the list then starts collapsed again.
    val flag = remember {
        mutableStateOf(false)
    }

    FlowRow(
        modifier = Modifier.padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        ) {
        // Collapsed view shows only the first 10 names
        val list = if (flag.value) {
            target.memberNameList ?: emptyList()
        } else {
            (target.memberNameList ?: emptyList()).take(10)
        }
        list.forEach {
            Text(
                text = it,
                fontSize = 16.sp,
                color = CustomColors.fc1,
            )
        }

    }

    // With 12 names the toggle shows; with exactly 10, take(10) already shows them all, so no
    // toggle is needed.
    if ((target.memberNameList?.size ?: 0) > 10) {
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fantasyClick {
                    // Flipping the state recomposes the FlowRow with the other list and switches
                    // the label between its collapse and expand texts.
                    flag.value = !flag.value
                },
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
            ) {
            Text(
                text = if (flag.value) "收起" else "展开全部",
                fontSize = 12.sp,
                color = CustomColors.fc3,
            )

            Icon(
                id = R.drawable.icon_filter_down,
                modifier = Modifier.rotate(if (flag.value) 180f else 0f),
                tint = CustomColors.fc3,
            )
        }
    }
}
