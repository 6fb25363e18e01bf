/*
 * Shows a labelled total as a small caption above a large bold danger-coloured amount, followed by
 * a smaller "元" unit, with a preview using sample values.
 */
package com.welrevan.wyt.aaakotlin.pages.ledger.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors

/**
 * 合计流水
 */
@Composable
fun TotalLedgerView(title: String, price: String?, modifier: Modifier = Modifier) {
    // Zero spacing keeps the caption directly against the amount row.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(0.dp), horizontalAlignment = Alignment.Start) {
        Text(
            text = title,
            color = CustomColors.fc1,
            fontSize = 12.sp,
        )

        // Bottom alignment lines up the 24sp amount and the 14sp unit by their lower edges.
        Row(verticalAlignment = Alignment.Bottom, horizontalArrangement = Arrangement.Start) {
            // A null price shows "--"; otherwise the string is shown unformatted, so "345800.99"
            // appears exactly as passed.
            Text(
                text = price ?: "--",
                color = CustomColors.danger,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )

            // The 3dp bottom padding lifts the unit slightly above the amount's bottom edge.
            Text(
                text = "元",
                modifier = Modifier.padding(bottom = 3.dp),
                color = CustomColors.danger,
                fontSize = 14.sp,
            )
        }
    }
}

@Preview
@Composable
fun TotalLedgerPreview() {
    TotalLedgerView(title = "应收合计", price = "345800.99")
}
