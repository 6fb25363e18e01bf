/*
 * Shows a full-width notice strip: a danger-coloured background at 10% alpha with small
 * danger-coloured text. The text says flow data comes from the commercial company's system and may
 * be delayed, and asks the user to contact that company about adjustments or errors. A preview
 * renders the strip on its own.
 */
package com.welrevan.wyt.aaakotlin.pages.flow.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors

@Composable
fun FlowDataTipView() {
    Box(
        modifier = Modifier
            .background(CustomColors.danger.copy(alpha = 0.1f))
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 5.dp),
        contentAlignment = Alignment.TopStart
    )
    {
        Text("流向数据取至商业公司系统，存在延迟，若有调整或异常联系商业公司排查。", color = CustomColors.danger, fontSize = 12.sp)
    }
}
/**
 * Shows the strip against a background so its tint is visible in the preview.
 */
@Preview (showBackground = true)
@Composable
fun FlowDataTipViewPreview() {
    FlowDataTipView()
}
