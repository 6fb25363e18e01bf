/*
 * Draws a one-line tip banner: a full-width strip 32 dp tall with its own background colour,
 * holding an icon and the tip text centred side by side. The preview renders it with a sample tip.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyIcon
import com.welrevan.wyt.R

@Composable
fun BannerTipView(tip: String = "") {
    // The Box fills the width at a fixed height and centres its content, so the Row sits in the
    // middle of the strip however short the tip is.
    Box(
        modifier = Modifier
            .background(CustomColors.fzFBF8D9)
            .fillMaxWidth()
            .height(32.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The icon tint and the text colour use the same opaque ARGB value, so both read as
            // one colour, and the Row keeps 4 dp between them.
            FantasyIcon(
                R.drawable.ic_lb,
                tint = Color(0xFFED8A00)
            )
            Text(text = tip, fontSize = 13.sp, color = Color(0xFFED8A00))
        }
    }
}

@Preview
@Composable
fun BannerTipViewPreview() {
    BannerTipView("完善信息将有利于后期查询")
}
