/*
 * Draws one chat-style bubble for a find item. The bubble holds an optional title, a grey box with
 * a completion title and optional content, and the bottom tool row from FindCellBottomTool. When
 * isSelfMsg is 1, a weighted spacer pushes the tinted bubble to the right. Any other value shows
 * headTitle above the bubble and puts the spacer after it, so the bubble sits on the left.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.FindModel
import com.welrevan.wyt.aaakotlin.pages.components.addCard

@Composable
fun FindCompletionCell(item: FindModel, completionTitle: String?, completionContent: String? = null) {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The header only shows for messages not marked as self, so 0, null-free defaults or any
        // other value all show it.
        if (item.isSelfMsg != 1) {
            Text(
                text = item.headTitle,
                fontSize = 14.sp,
                color = CustomColors.fc1
            )
        }

        Row() {
            //占位
            if (item.isSelfMsg == 1) {
                // A weight of 1f lets this spacer take all leftover row width, pushing the bubble
                // to the end; exactly one of this and the trailing spacer is drawn.
                Spacer(modifier = Modifier.weight(1f))
            }

            // IntrinsicSize.Max sizes the bubble to its widest child, so the grey box's
            // fillMaxWidth spans the bubble, not the whole row.
            Column(
                modifier = Modifier
                    .addCard(
                        backgroundColor = if (item.isSelfMsg == 1) Color(0xFFF8EBE1) else Color.White
                    )
                    .padding(10.dp)
                    .width(IntrinsicSize.Max),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // A null or empty title adds no Text, so spacedBy leaves no empty gap.
                item.title?.let {
                    if (it.isNotEmpty()) {
                        Text(
                            text = it,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            color = CustomColors.fc1
                        )
                    }
                }

                Column(
                    modifier = Modifier
                        .background(
                            color = Color(0xFFF6F6F6),
                            shape = RoundedCornerShape(10.dp)
                        )
                        .padding(10.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    // A null completionTitle becomes one space, so the grey box keeps a line of
                    // height.
                    Text(
                        text = completionTitle ?: " ",
                        fontSize = 14.sp,
                        color = CustomColors.fc1,
                    )
                    completionContent?.let {
                        if (it.isNotEmpty()) {
                            Text(
                                text = completionContent,
                                fontSize = 14.sp,
                                color = CustomColors.fc3,
                            )
                        }
                    }
                }
                FindCellBottomTool(item = item)
            }

            // This mirrors the leading spacer and holds other-side bubbles on the left.
            if (item.isSelfMsg != 1) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }

    }
}
