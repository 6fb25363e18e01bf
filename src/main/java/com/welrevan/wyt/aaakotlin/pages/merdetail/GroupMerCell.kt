/*
 * Defines a composable cell and a design-time preview that renders it on a 411 by 700 dp device.
 */
package com.welrevan.wyt.aaakotlin.pages.merdetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun GroupMerCell(){
}

@Preview(
    showSystemUi = true,
    device = "spec:width=411dp,height=700dp,dpi=210"
)
@Composable
fun GroupMerCellPreview(){
    GroupMerCell()
}
