/*
 * Draws two small Compose controls: a pill-shaped row of segments that fills the item equal to
 * current with tint, and a toggle row with a selected or unselected icon beside a label. Neither
 * holds state, so the caller passes current or selected. For the toggle, the caller receives the
 * inverted value through onClick and must pass it back in, as the preview does.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.color
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.R

/**
 * 分段式的tab，选中项以 tint 为底色高亮
 */
@Composable
fun <T> XMSegment(titles: List<T>, current: T, text: T.() -> String, tint: Color = CustomColors.main, color: Color = CustomColors.white) {
    // The border and the clip share CircleShape, so the outline and the segment backgrounds follow
    // the same rounded ends.
    Row(Modifier
            .border(1.dp, tint, CircleShape)
            .clip(CircleShape),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
    ) {
        titles.forEach {
            // Selection uses equals, so every title equal to current is highlighted, and none is
            // if nothing matches.
            val selected = it == current
            // Colors swap per item: the selected one gets a tint background with color text, and
            // the others get a color background with tint text.
            Text(it.text(),
                    Modifier
                            .background(if (selected) tint else color)
                            .padding(horizontal = 10.dp, vertical = 5.dp)
                    , style = XMFont.f14.color(if (selected) color else tint))
        }
    }
}

// 仅看自己按钮
@Composable
fun XMOnlySelf(selected: Boolean = false, onClick: (Boolean) -> Unit) {
    // The whole row is the click target, and it reports the opposite of selected.
    Row(Modifier.fantasyClick { onClick(!selected) },
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically) {
        if (selected)
            Icon(R.drawable.sv_selected)
        else
            Icon(R.drawable.sv_unselected)
        Text("仅看自己", style = XMFont.f14.f3c)
    }
}

@Preview
@Composable
private
fun _preview() {
    PreviewScreen {
        // Local state lets the preview flip the toggle, and the callback writes the new value
        // back.
        var only by remember { mutableStateOf(true) }
        XMOnlySelf(only) {
            only = it
        }
    }
}
