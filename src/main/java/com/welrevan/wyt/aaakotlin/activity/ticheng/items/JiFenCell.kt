/*
 * Jetpack Compose card that renders one TiChengModel record. A header row shows the source name,
 * the added integral number and the salesman. Four label–value rows follow for order code, branch,
 * customer and order amount. When the record has detail entries, a horizontally scrolling strip of
 * product thumbnails ends the card. The composable holds no state; everything it shows is read
 * directly from the passed item.
 */
package com.welrevan.wyt.aaakotlin.activity.ticheng.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.formatNumber
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.TiChengModel

@Composable
fun JiFenCell(item: TiChengModel) {
    // Modifier order matters here: clip comes before background so the white fill gets rounded
    // corners, and padding comes after background so the 10dp inset stays white instead of
    // exposing the parent.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(Color.White)
            .padding(10.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weight(1f) gives this inner row all width left over after the salesman text,
            // which keeps the salesman name pushed to the end at its natural width.
            Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.Top) {
                Text(
                    text = item.integralSourceName + "：",
                    color = CustomColors.fc1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // Uses the main colour so the gained number stands out from the source label
                // beside it.
                Text(
                    text = "+${item.integralNumber}",
                    color = CustomColors.main,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // A null salesmanName renders as an empty string rather than the text "null".
            Text(
                text = item.salesmanName ?: "",
                color = CustomColors.fc1,
                fontSize = 14.sp,
            )
        }
        // Each info row uses the same pattern: the label keeps its natural width, and the value
        // takes the remaining space with TextAlign.End so it sits flush against the card's right
        // edge.
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp) , verticalAlignment = Alignment.CenterVertically) {
            Text("订单编号", color = CustomColors.fc1, fontSize = 14.sp)
            // A null orderCode shows as an empty value; branchName and custName below behave the
            // same way.
            Text(item.orderCode ?: "", modifier = Modifier.weight(1f), color = CustomColors.fc3, fontSize = 14.sp, textAlign = TextAlign.End)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp) , verticalAlignment = Alignment.CenterVertically) {
            Text("发货方", color = CustomColors.fc1, fontSize = 14.sp)
            Text(item.branchName ?: "", modifier = Modifier.weight(1f), color = CustomColors.fc3, fontSize = 14.sp, textAlign = TextAlign.End)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp) , verticalAlignment = Alignment.CenterVertically) {
            Text("客户", color = CustomColors.fc1, fontSize = 14.sp)
            Text(item.custName ?: "", modifier = Modifier.weight(1f), color = CustomColors.fc3, fontSize = 14.sp, textAlign = TextAlign.End)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp) , verticalAlignment = Alignment.CenterVertically) {
            Text("订单金额", color = CustomColors.fc1, fontSize = 14.sp)
            // orderAmount is interpolated directly, with no null fallback or formatting, unlike
            // the detail numbers below.
            Text("￥${item.orderAmount}", modifier = Modifier.weight(1f), color = CustomColors.fc3, fontSize = 14.sp, textAlign = TextAlign.End)
        }

        if (!item.integralIncomeDetailVos.isNullOrEmpty()) {
            // A horizontal LazyRow inside a vertical Column is allowed because the scroll axes
            // differ.
            LazyRow(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(CustomColors.bg)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 14.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                items(item.integralIncomeDetailVos!!) { detail ->
                    Column(
                        modifier = Modifier.width(50.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A null prodPicture or frontPic passes a null model, so the mer_img_def
                        // placeholder is shown.
                        FantasyImage(
                            model = detail.prodPicture?.frontPic,
                            modifier = Modifier.size(50.dp),
                            placeholder = painterResource(R.drawable.mer_img_def)
                        )
                        // The text is limited to one line and ellipsized, so it never grows past
                        // the 50dp column width set on the Column above.
                        Text(
                            "积分+${detail.integralNumber.formatNumber()}",
                            color = CustomColors.fc3, fontSize = 11.sp,
                            maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun _priview(){
    // Feeds the card the model's mock data so it can be viewed in the IDE preview.
    JiFenCell(item = TiChengModel.mock())
}
