/*
 * Renders one team dashboard card from a DashboardModel. The card has a header with the structure
 * name and an optional team-type tag, a divider, this month's sales with its change against last
 * month, and a row of three figures: today's sales, current points and yesterday's points. Tapping
 * the card routes to the points page for the model's supUserId with isYesterday set to false.
 * Share teams also get a pill that routes to the invite page for the same id. Missing values show
 * "-" or "--" placeholders, so every field keeps its place in the layout.
 */
package com.welrevan.wyt.aaakotlin.pages.teamaashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.TagView
import com.welrevan.wyt.aaakotlin.data.DashboardModel
import com.welrevan.wyt.aaakotlin.data.TeamType
import com.welrevan.wyt.aaakotlin.tools.routeToPage

@Composable
fun TeamDashboardCell(model: DashboardModel) {
    // The modifier order matters. The clip comes first, so the click feedback and the white
    // background are both bounded by the rounded corners. The padding comes last, so it insets the
    // content inside the background. The end padding here is zero so the header row reaches the
    // card's right edge; the divider and the body add their own 15 dp end padding.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .fantasyClick(enableRipple = false) {
                // Ripple is turned off for this whole-card tap. The route always passes
                // isYesterday=false, so it opens the current points view rather than yesterday's.
                routeToPage("/activity/JiFenActivity") {
                    withString("supUserId", model.supUserId)
                    withBoolean("isYesterday", false)
                }
            }
            .background(Color.White)
            .padding(start = 15.dp, top = 10.dp, end = 0.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets this group take whatever width the Share pill leaves over. The pill
            // therefore keeps its natural size.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The name is weighted inside its own row, so a long name is cut to one line with
                // an ellipsis. The tag after it stays fully visible.
                Text(
                    text = model.structureName ?: "",
                    modifier = Modifier.weight(1f),
                    color = CustomColors.fc1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The tag is only drawn when teamType is set. Its text and colour come from that
                // TeamType entry.
                model.teamType?.let {
                    TagView(it.tagText, it.tagColor)
                }
            }

            if (model.teamType == TeamType.Share) {
                // Only the start corners are rounded, so the pill looks attached to the card's
                // right edge. This works because the card has no end padding at this level.
                Row(modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 50.dp, bottomStart = 50.dp))
                    .fantasyClick {
                        routeToPage("/activity/MyInvite") {
                            withString("supUserId", model.supUserId)
                        }
                    }
                    .background(color = CustomColors.main.copy(alpha = .1f))
                    .padding(horizontal = 10.dp, vertical = 2.dp), horizontalArrangement = Arrangement.spacedBy(3.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    Icon(R.drawable.my_yaoqing, tint = CustomColors.main)
                    Text(text = "我邀请的人", color = CustomColors.main, fontSize = 14.sp)
                }
            }
        }
        Divider(modifier = Modifier.padding(end = 15.dp), color = CustomColors.line)
        Column(
            modifier = Modifier.padding(end = 15.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start
            ) {
                val compareLastMonthRate = model.compareLastMonthRate
                val thisMonthSale = model.thisMonthSale
                // Without sale data the label reads "本月销售/-".
                val unit = thisMonthSale?.unit ?: "-"
                Text(text = "本月销售/$unit", color = CustomColors.fc3, fontSize = 14.sp)
                Row(
                    horizontalArrangement = Arrangement.spacedBy(15.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    Text(
                        text = thisMonthSale?.value ?: "-",
                        color = CustomColors.mainColor,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // No "+" is added when the text contains a minus sign anywhere. For example,
                    // "12.5" with unit "%" gives "+12.5%较上月", and "-3" gives "-3%较上月". When
                    // compareLastMonthRate is null, the fallback "--" also contains "-", and the
                    // unit falls back to empty, so the result is "--较上月".
                    val value = compareLastMonthRate?.value ?: "--"
                    Text(
                        text = "${if (value.contains("-")) "" else "+"}$value${compareLastMonthRate?.unit ?: ""}较上月",
                        color = CustomColors.mainColor,
                        fontSize = 12.sp,
                        modifier = Modifier.offset(y = (-5).dp)
                    )
                }
            }
            // The three equally weighted columns are aligned start, center and end. Together they
            // spread the figures across the left edge, the middle and the right edge of the card.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = model.todaySale?.value ?: "-",
                        color = CustomColors.fc1,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "今日销售/${model.todaySale?.unit ?: "-"}",
                        color = CustomColors.fc3,
                        fontSize = 12.sp
                    )
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = model.integralNumber?.value ?: "--",
                        color = CustomColors.fc1,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "现有积分",
                        color = CustomColors.fc3,
                        fontSize = 12.sp
                    )
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    Text(
                        text = model.yesterdayIntegral?.value ?: "--",
                        color = CustomColors.fc1,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "昨日积分",
                        color = CustomColors.fc3,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun preview() {
    // The preview renders the card with DashboardModel.mock() data, so it does not depend on a
    // live model.
    TeamDashboardCell(model = DashboardModel.mock())
}
