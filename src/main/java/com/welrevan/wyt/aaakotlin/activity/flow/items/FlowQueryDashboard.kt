/*
 * Draws a fixed summary panel: a stretched background image with a column of labels and figures
 * laid over it. The composable takes no parameters, so every amount and count shown is literal
 * text in this code. Children of the outer Box are drawn in declaration order, so the Column lands
 * on top of the image.
 */
package com.welrevan.wyt.aaakotlin.activity.flow.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.tools.screenWith

@Composable
fun FlowQueryDashboard() {

    // The box is 110dp tall but hosts a 154dp image, and Box does not clip by default, so the
    // image shows below this height.
    Box(
        modifier = Modifier
            .requiredWidth(screenWith.dp)
            .height(110.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        // requiredSize overrides the 110dp height limit. The oversized child is centred on its
        // 110dp slot, so it starts 22dp above the box ((154 - 110) / 2). offset(y = 22.dp) cancels
        // that, so the image spans 0 to 154dp from the box top. FillBounds stretches the drawable
        // to that size whatever its aspect ratio.
        Image(
            R.drawable.sv_flow_big_background,
            null,
            modifier = Modifier.requiredSize(screenWith.dp, 154.dp).offset(y = 22.dp),
            contentScale = ContentScale.FillBounds,

        )

        // Padding keeps the text 18dp from the sides, and spacedBy puts 10dp between the label,
        // the divider and the two rows.
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp), modifier = Modifier
                .padding(horizontal = 18.dp, vertical = 10.dp)
                .fillMaxWidth(), horizontalAlignment = Alignment.Start

        ) {
            Text(text = "时间: ", color = CustomColors.main, fontSize = 16.sp)

            //分割线
            Box(
                modifier = Modifier
                    .background(CustomColors.main.copy(alpha = 0.3f))
                    .fillMaxWidth()
                    .height(1.dp)
            )
            // SpaceBetween pushes the total-amount group to the left edge and the order-count
            // group to the right edge, leaving any spare width between them.
            Row(
                verticalAlignment = Alignment.Top, modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    Text(text = "总计金额", color = CustomColors.fc1, fontSize = 16.sp)
                    // The figure sits 2dp after its label, and only its SemiBold weight sets it
                    // apart, since colour and size match the label.
                    Text(
                        text = "￥4000",
                        color = CustomColors.fc1,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }

                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    Text(text = "销售订单/笔", color = CustomColors.fc1, fontSize = 16.sp)
                    // Styled the same as the amount figure, so both groups read alike.
                    Text(
                        text = "200",
                        color = CustomColors.fc1,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }

            }

            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // With equal weights, the row width minus the two 6dp gaps splits into three equal
                // columns. Start, Center and End alignment place the three counts at the left,
                // middle and right.
                Text(
                    text = "客户数 20",
                    color = CustomColors.fc3,
                    fontSize = 14.sp,
                    modifier = Modifier.weight(1f)
                )

                Text(
                    text = "品规数 20",
                    color = CustomColors.fc3,
                    fontSize = 14.sp,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center
                )

                Text(
                    text = "商业公司 20",
                    color = CustomColors.fc3,
                    fontSize = 14.sp,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.End
                )

            }


        }
    }


}
