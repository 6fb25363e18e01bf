/*
 * Lays out a label and its value side by side: a fixed-width title column and a value that fills
 * the rest of the row.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors

/**
 * 左标题、右内容的一行；内容为空时显示空白
 */
@Composable
fun NDTitleContentRow(title: String, content: String?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The 80dp width lines up the values of stacked rows, and a longer title wraps within that
        // width.
        Text(title, Modifier.width(80.dp), color = CustomColors.fc3, fontSize = 14.sp)
        // weight(1f) gives the value all the width that is left; with Alignment.Top, a value that
        // wraps keeps the title beside its first line.
        Text(content ?: "", Modifier.weight(1f), color = CustomColors.fc1, fontSize = 14.sp)
    }
}
