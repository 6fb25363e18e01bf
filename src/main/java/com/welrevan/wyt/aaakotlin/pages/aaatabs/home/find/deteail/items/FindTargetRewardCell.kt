/*
 * Shows the target's reward text inside a column, in the theme's danger color at 16sp with 10dp of
 * horizontal padding.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.MessageTargetModel

@Composable
internal fun ColumnScope.FindTargetRewardCell(target: MessageTargetModel) {
    // A null targetReward shows as empty text; with no maxLines set, long text wraps onto as many
    // lines as it needs.
    Text(modifier = Modifier.padding(horizontal = 10.dp),
        text = target.targetReward ?:"",
        color = CustomColors.danger,
        fontSize = 16.sp)
}
