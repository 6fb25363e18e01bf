/*
 * Draws one tappable table row of share data, with the first column stretching and the rest at
 * fixed widths taken from a shared list. Tapping opens the invite-members page for the row's
 * account, and the last column's count is underlined when it is not "-".
 */
package com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.ShareUserModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * Column widths in dp by index; index 0 is ignored because that column takes the remaining width
 * through weight.
 */
val shareMeetingRowWidths = listOf(0, 56, 86, 56)

@Composable
fun ShareMeetingRow(item: ShareUserModel, scienceId: String) {
    Row(
        modifier = Modifier
            .fantasyClick(onClick = {
                if (item.attendorCount != "0" && item.attendorCount != "-") {
                    routeToPage("/activity/MeetingInviteMembers") {
                        withString("scienceId", scienceId)
                        withString("supAccountId", item.supAccountId)
                    }
                }
            })
            .padding(horizontal = 10.dp)
            .heightIn(min = 22.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // getTexts must yield at most four entries, since any index past 3 reads beyond
        // shareMeetingRowWidths and throws.
        item.getTexts().forEachIndexed { index, text ->
            // determine color
            val color = when (index) {
                // Only the second column changes color, using fc3 for any text other than "是".
                1 -> if (text == "是") CustomColors.fc1 else CustomColors.fc3
                else -> CustomColors.fc1
            }
            // determine alignment
            val align = when (index) {
                0 -> TextAlign.Start
                3 -> TextAlign.End
                else -> TextAlign.Center
            }
            // determine decoration
            val decoration = if (index == 3 && item.attendorCount != "-") TextDecoration.Underline else null
            // determine modifier
            val modifier = when (index) {
                // Weight gives the first column whatever width is left after the fixed columns and
                // the 8 dp gaps.
                0 -> Modifier.weight(1F)
                else -> Modifier.width(shareMeetingRowWidths[index].dp)
            }

            Text(
                text = text,
                modifier = modifier,
                color = color,
                fontSize = 13.sp,
                textAlign = align,
                textDecoration = decoration,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
