/*
 * Draws a horizontal progress timeline for a list of order state nodes, one column per node with a
 * time label, a track segment with a dot, and a state name. A node's dot and its incoming track
 * use the danger color once it is passed. The last passed node's labels are highlighted, so passed
 * flags are expected to run in order.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.OrderStateNode

/**
 * Example: passed flags [true, true, false] give max 1, so the second node's labels are
 * highlighted; all false gives max 0, highlighting the first node even though it is unpassed.
 */
@Composable
fun OrderTimeLine(list: List<OrderStateNode>) {
    // Highlight the last passed node, falling back to the first one
    val max = list.indexOfLast { it.isPass }.coerceAtLeast(0)
    Box (
        modifier = Modifier.fillMaxWidth().background(CustomColors.main.copy(alpha = 0.7f)),
        contentAlignment = Alignment.CenterStart
    ) {
        Row (
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 18.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            list.forEachIndexed { index, node ->
                Column (
                    modifier = Modifier.run { if(index != 0 && index != list.lastIndex) weight(1f, false) else this }.width(IntrinsicSize.Max),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null time shows a space so the row keeps its height.
                    Text(text =  node.auditStateTime ?: " ", color = if(max == index) CustomColors.danger else CustomColors.fc2, fontSize = 9.sp)
                    Box (
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The left half uses this node's own flag, so the segment leading into a
                        // passed node is colored.
                        if(index > 0) {
                            Box(modifier = Modifier
                                .align(Alignment.CenterStart)
                                .height(5.dp)
                                .fillMaxWidth(.5f)
                                .background(if(node.isPass) CustomColors.danger else CustomColors.bg)
                            )
                        }
                        // The right half uses the next node's flag, matching that node's left
                        // half, so the link between two nodes changes color as one piece.
                        if(index < list.lastIndex) {
                            val next = list[index + 1]
                            Box(modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .height(5.dp)
                                .fillMaxWidth(.5f)
                                .background(if(next.isPass) CustomColors.danger else CustomColors.bg)
                            )
                        }
                            // The dot is declared last, so it draws on top of both halves.
                            Box(modifier = Modifier
                                .background(if(node.isPass) CustomColors.danger else CustomColors.bg, shape = CircleShape)
                                .size(10.dp)

                        )
                    }
                    Text(text = node.auditStateName ?: " ", color = if(max == index) CustomColors.danger else CustomColors.fc1, fontSize = 11.sp)
                }
            }

        }
    }
}

@Preview(showBackground = true)
@Composable
fun OrderTimeLinePreview() {
    // An empty list draws only the background strip.
    OrderTimeLine(emptyList())
}
