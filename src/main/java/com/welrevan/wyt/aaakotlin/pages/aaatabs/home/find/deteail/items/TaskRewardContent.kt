/*
 * Shows the task's reward text with horizontal padding, or empty text when the reward is null.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.MessageTaskModel

@Composable
fun ColumnScope.TaskRewardContent(task: MessageTaskModel) {
    // When canceled equals 1 the text uses the fc1 color; any other value, including 0, uses the
    // danger color.
    Text(
        modifier = Modifier.padding(horizontal = 10.dp),
        text = task.taskReward ?: "",
        color = if (task.canceled == 1) CustomColors.fc1 else CustomColors.danger,
        fontSize = 16.sp,
    )
}
