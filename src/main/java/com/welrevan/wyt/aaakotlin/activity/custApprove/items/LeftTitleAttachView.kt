/*
 * Places a fixed-width title beside caller-supplied composable content in one horizontal row, with
 * a preview that renders it with no content.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors

/**
 * 标题和 label 的左右布局
 * 可用于输入数据的输入框 label
 * 数据展示的 title
 */
@Composable
fun LeftTitleAttachView(title: String, titleFontSize: TextUnit = 15.sp, verticalAlignment: Alignment.Vertical = Alignment.CenterVertically, attach: @Composable RowScope.() -> Unit) {
    // Spacing puts 8dp between the title and the first attached element.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = verticalAlignment) {
        // The fixed 65dp width makes attached content start at the same offset in every row,
        // whatever the title length.
        Text(title, Modifier.width(65.dp), color = CustomColors.fc1, fontSize = titleFontSize)
        // Runs in RowScope, so callers can use row modifiers such as weight.
        attach()
    }
}

@Preview
@Composable
fun LeftTitleAttachViewPreview() {
    // The empty attach lambda shows the title alone.
    LeftTitleAttachView("标题") {}
}
