/*
 * Draws a 44dp badge that stacks a current position over a total, split by a thin rule and laid on
 * a background drawable, such as a scroll-position marker for a list.
 */
package com.welrevan.wyt.aaakotlin.pages.customer.all.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R

/**
 * Both numbers are shown as given, with no clamping or check that currentIndex lies within total;
 * for example, 3 and 10 show "3" above "10".
 */
@Composable
fun ScrollableIndicator(
    currentIndex: Int,
    total: Int,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.size(44.dp),
        contentAlignment = Alignment.Center
    ) {
        // Declared first inside the Box, so it is drawn underneath the number column.
        Image(resId = R.drawable.list_scrollstate_bg)

        // Filling the badge's width lets the divider below stretch across it.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 当前索引
            Text(
                text = "$currentIndex",
                color = CustomColors.fc1,
                fontSize = 11.sp,
                maxLines = 1,
            )

            // Padding comes before background, so the 1dp line is inset 10dp on each side, leaving
            // about 24dp of the 44dp width.
            Box(
                modifier = Modifier
                    .padding(vertical = 0.dp, horizontal = 10.dp)
                    .background(CustomColors.fc1)
                    .fillMaxWidth()  // 让 Box 填满整行
                    .height(1.dp)
            )

            // 总数
            Text(
                text = "$total",
                color = CustomColors.fc1,
                fontSize = 11.sp,
                maxLines = 1,
            )
        }
    }
}
