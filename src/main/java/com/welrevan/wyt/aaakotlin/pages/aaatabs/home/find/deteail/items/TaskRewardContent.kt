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

@Stable
class TaskRewardContent(private val task: MessageTaskModel) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Text(
            modifier = Modifier.padding(horizontal = 10.dp),
            text = task.taskReward,
            color = if (task.canceled == 1) CustomColors.fc1_0d7 else CustomColors.danger_0d7,
            fontSize = 16.sp,
        )
    }
}
