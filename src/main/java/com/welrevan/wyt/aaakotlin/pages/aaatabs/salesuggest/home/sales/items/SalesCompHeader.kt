/*
 * Shows a full-width row on a rounded background with a title, then a value whose text color
 * depends on how the value starts. A weighted spacer then pushes an optional caller-supplied slot
 * to the right end of the row.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalrelin.components.extension.color
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.PreviewScreen

@Preview
@Composable
private fun _preview() {
    PreviewScreen {
        // "+127.18%" starts with "+", so the preview shows the value in CustomColors.danger.
        SalesCompHeader(value = "+127.18%")
    }
}

/**
 * "--" 灰色
 * "-" 绿色
 * "+" /"¥" 红色
 */
@Composable
fun SalesCompHeader(
    value: String,
    title: String = "较上周期",
    rightView: @Composable RowScope.() -> Unit = {},
) {
    Row(
        modifier = Modifier
            .background(CustomColors.bg, RoundedCornerShape(5.dp))
            .padding(horizontal = 10.dp, vertical = 5.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title, style = XMFont.f16.f3c
        )
        Text(
            text = value, style = XMFont.f16.f3c.color(
                if (value.startsWith("+") || value.startsWith("¥")) {
                    CustomColors.danger
                } else if (value.startsWith("--")) {
                    CustomColors.fc3
                } else if (value.startsWith("-")) {
                    CustomColors.success
                } else {
                    // Any value that matches none of the prefixes uses fc3, the same color as
                    // "--". This includes an empty string and an unsigned number.
                    CustomColors.fc3
                }
            )
        )
        // The spacer takes all the width left over, so rightView sits at the row's end. With the
        // default empty lambda, nothing is drawn there.
        Spacer(modifier = Modifier.weight(1f))
        rightView()
    }
}
