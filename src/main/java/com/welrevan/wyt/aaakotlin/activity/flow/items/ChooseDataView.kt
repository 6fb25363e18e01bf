/*
 * A clickable, single-line field for a row: it takes a weighted share of the row, shows the chosen
 * text on a coloured box, and shows a greyer placeholder when the text is null or empty.
 */
package com.welrevan.wyt.aaakotlin.activity.flow.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors

/**
 * The default modifier calls weight(1f), which is only reachable inside RowScope. A caller who
 * passes its own modifier replaces that default, so it must add a weight itself if the field
 * should still stretch.
 */
@Composable
fun RowScope.ChooseDataView(
    modifier: Modifier = Modifier
        .weight(1f),
    placeholder: String = "请选择",
    text: String? = "",
    onClick: () -> Unit = {}
) {
    // The click is applied before the background and padding, so the whole box, padding included,
    // reacts to taps. The horizontal padding sits inside the coloured area, and the 30dp height
    // fixes the field's height.
    Box(
        modifier = modifier
            .fantasyClick(
                onClick = { onClick() }
            )
            .background(
                color = CustomColors.back2
            )
            .padding(horizontal = 8.dp)
            .height(30.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // Show the chosen value, or the placeholder when nothing is chosen yet
        if (!text.isNullOrEmpty()) {
            // A long value is cut to one line with an ellipsis, so it cannot grow past the 30dp
            // box.
            Text(
                text = text ?: "",
                color = CustomColors.fc1,
                fontSize = 13.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        } else {
            // The placeholder uses the fc3 colour so it reads apart from a chosen value in fc1.
            Text(
                text = placeholder,
                color = CustomColors.fc3,
                fontSize = 13.sp,
            )
        }
    }
}
