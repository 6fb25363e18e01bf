/*
 * Renders one voting contest as a white card with rounded corners that opens a detail page when
 * tapped. The activity name, time range and introduction are stacked in a column, with an optional
 * gradient badge, built from model.type, laid over the top-end corner. The tap handler routes to a
 * web view page and passes the share URL, a title and the whole model. A preview shows three
 * sample cards that differ in name length, introduction length and activityState.
 */
package com.welrevan.wyt.aaakotlin.pages.voting.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.randomString
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.VotingContestModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage

@Composable
fun VotingContestCell(model: VotingContestModel) {
    // The clip is applied before the background, so the white fill is drawn inside the rounded
    // shape, and the Box lets the badge overlap the column.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .fantasyClick {
                routeToPage("/activity/ComposeWebview") {
                    // If shareObject or its shareUrl is null, an empty string is still passed as
                    // the url extra rather than leaving it out.
                    withString("url", model.shareObject?.shareUrl ?: "")
                    withString("title", "活动详情")
                    // The target page gets the full model alongside url and title, so it does not
                    // need to rebuild it from the URL.
                    withParcelable("votingContestModel", model)
                }
            }
            .background(Color.White)
    ) {
        Column(
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth()
        ) {
            // The 70dp end padding leaves room so a long name wraps before reaching the top-end
            // badge area.
            Text(
                text = model.activityName ?: "",
                modifier = Modifier.padding(end = 70.dp),
                color = CustomColors.fc1,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = model.activityTimeRange ?: "",
                color = CustomColors.fc1,
                fontSize = 14.sp,
            )
            Spacer(modifier = Modifier.height(10.dp))
            // The label prefix is shown even when activityIntroduce is null, followed by nothing.
            Text(
                text = "活动介绍：" + (model.activityIntroduce ?: ""),
                color = CustomColors.fc3,
                fontSize = 14.sp,
            )
        }
        // Copying type to a local val lets the compiler treat it as non-null inside the if block.
        val type = model.type
        // When type is null no badge is drawn, but the name still keeps its 70dp end padding.
        if (type != null) {
            // Only the bottom-left corner is rounded here, and the top and right edges take the
            // card's own rounded clip because the badge sits at TopEnd.
            Text(
                text = type.text,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clip(RoundedCornerShape(bottomStart = 10.dp))
                    .background(
                        Brush.linearGradient(
                            colors = type.linearColors,
                            start = Offset.Zero,
                            end = Offset.Infinite
                        )
                    )
                    .padding(horizontal = 10.dp, vertical = 2.dp),
                color = Color.White,
                fontSize = 14.sp,
            )
        }
    }
}

@Preview
@Composable
fun VotingContestCellPreview() {
    // The 10dp spacing separates the sample cards so their rounded edges stay visible in the
    // preview.
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        VotingContestCell(
            model = VotingContestModel(
                activityName = "这是活动标题这是活动标题这是活动标题这是活动标题这是活动标题",
                activityIntroduce = randomString(60),
                activityTimeRange = "2023-09-09-2024-1-10",
                activityState = "0"
            )
        )
        VotingContestCell(
            model = VotingContestModel(
                activityName = "这是活动标题",
                activityIntroduce = randomString(20),
                activityTimeRange = "2023-09-09-2024-1-10",
                activityState = "2"
            )
        )
        VotingContestCell(
            model = VotingContestModel(
                activityName = "这是活动标题",
                activityIntroduce = randomString(40),
                activityTimeRange = "2023-09-09-2024-1-10",
                activityState = "1"
            )
        )
    }
}
