/*
 * Draws a white filter bar whose only child is a tappable date label with a down arrow. Tapping it
 * hands control back to the caller through onClickDate. The composable keeps no state, so the
 * caller must pass a new dateString to change the label.
 */
package com.welrevan.wyt.aaakotlin.activity.managerYeji.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyIcon
import com.welrevan.wyt.R

@Composable
fun YejiFilterView(dateString: String?, typeString: String? = null, onClickDate: () -> Unit, onClickType: () -> Unit = {}) {
    // The outer row fixes the bar at 40dp tall and spaces its children 25dp apart.
    Row(
        Modifier
            .background(Color.White)
            .height(40.dp)
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(25.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // fillMaxHeight stretches the click target over the full 40dp bar height, not just the
        // text's height.
        Row(Modifier
            .fantasyClick {
                onClickDate()
            }
            .fillMaxHeight(),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // A null dateString shows "--" so the bar keeps its layout before a date is chosen.
            Text(text = dateString ?: "--", color = CustomColors.fc1, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            FantasyIcon(id = R.drawable.ic_down_arrow, tint = CustomColors.fc1)
        }

    }
}

@Preview
@Composable
fun YejiFilterViewPreview() {
    // The preview passes sample strings and no-op callbacks.
    YejiFilterView("2022年10月", "全部", {}, {})
}
