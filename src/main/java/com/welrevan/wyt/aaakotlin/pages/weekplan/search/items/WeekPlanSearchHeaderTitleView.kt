/*
 * Draws a section heading for the week-plan search list: the title in the main colour, with a
 * rounded 3dp bar under it, over a thin full-width line. The outer Box aligns both children to its
 * bottom start, so the bar sits on top of the line at the left edge.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors

/**
 * The title defaults to 附近客户 when the caller passes none.
 */
@Composable
fun WeekPlanSearchHeaderTitleView(title: String = "附近客户") {
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp), contentAlignment = Alignment.BottomStart) {
        // Drawn first, so the column below paints over this line where the two overlap.
        Box(
            modifier = Modifier
                .background(CustomColors.line)
                .height(0.5.dp)
                .fillMaxWidth()
        )

        // IntrinsicSize.Max sizes the column to the title's width, so the fillMaxWidth bar beneath
        // it is as wide as the text rather than the whole heading.
        Column(
            modifier = Modifier.width(IntrinsicSize.Max),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The vertical padding sets the heading's height, and the bar follows directly below
            // the text.
            Text(
                text = title,
                modifier = Modifier.padding(vertical = 10.dp),
                color = CustomColors.main,
                fontSize = 15.sp
            )

            // 底部条形
            Box(
                modifier = Modifier
                    .background(CustomColors.main, CircleShape)
                    .height(3.dp)
                    .fillMaxWidth()
            )
        }
    }

}
