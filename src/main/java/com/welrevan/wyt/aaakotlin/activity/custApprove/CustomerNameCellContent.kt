/*
 * Draws the customer-name cell body inside a Column: it calls NDLine first and then shows the
 * customer name as 16sp text in CustomColors.fc3.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.data.LicenceDetailModel

@Composable
fun ColumnScope.CustomerNameCellContent(model: LicenceDetailModel) {
    NDLine()
    Text(
        text = model.custName.orEmpty(),
        color = CustomColors.fc3,
        fontSize = 16.sp
    )
}
