/*
 * Shows the mod's showText from the view model as one text cell, callable only inside a Row
 * because Content extends RowScope.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors

class CustomerShowTextRowContent(private val vm: OnlineOpenErpDetailViewModel) {
    @Composable
    fun RowScope.Content() {
        // A null mod or showText renders empty text, and weight(1f) gives this cell the remaining
        // row width.
        Text(text = vm.mod?.showText ?: "",
            modifier = Modifier.weight(1f),
            fontSize = 16.sp,
            color = CustomColors.fc1
        )
    }
}
