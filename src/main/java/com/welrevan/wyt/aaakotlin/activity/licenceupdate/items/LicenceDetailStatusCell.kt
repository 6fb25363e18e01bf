/*
 * Draws a white card with a fixed label followed by the status text in the given colour. When a
 * reject reason is given, it adds a second labelled row showing that reason. The preview renders
 * the card with a sample status and no reason.
 */
package com.welrevan.wyt.aaakotlin.activity.licenceupdate.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors

@Composable
fun LicenceDetailStatusCell(
    status: String?,
    statusColor: Color,
    rejectReason: String? = null
) {
    // Background comes before padding, so the white fill also covers the padded area.
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(horizontal = 12.dp, vertical = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "\u8ba4\u8bc1\u72b6\u6001\uff1a",
                color = CustomColors.fc2,
                fontSize = 16.sp
            )
            // A null status shows as empty text, which leaves the label alone on the row.
            Text(
                text = status ?: "",
                color = statusColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // Both a null reason and an empty reason hide the whole second row.
        if (!rejectReason.isNullOrEmpty()) {
            Row(
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "\u5931\u8d25\u539f\u56e0\uff1a",
                    color = CustomColors.fc2,
                    fontSize = 16.sp
                )
                // Weight 1f gives the reason the width left after its label, so long text wraps
                // beside the label instead of running past the card.
                Text(
                    text = rejectReason,
                    modifier = Modifier.weight(1f),
                    color = CustomColors.fz007000,
                    fontSize = 16.sp
                )
            }
        }
    }
}

@Preview
@Composable
fun LicenceDetailStatusCellPreview() {
    LicenceDetailStatusCell(
        status = "ok",
        statusColor = CustomColors.main
    )
}
