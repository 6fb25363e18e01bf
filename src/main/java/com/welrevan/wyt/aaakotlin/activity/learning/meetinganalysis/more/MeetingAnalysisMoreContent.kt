/*
 * Stateless pieces for the share list: a header whose columns line up with ShareMeetingRow by
 * reading shareMeetingRowWidths, a five-bar loading skeleton, and an empty view 300dp tall.
 */
package com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis.more

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis.items.shareMeetingRowWidths
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyEmptyView

/**
 * Title i uses shareMeetingRowWidths[i] in the header. A new title therefore needs a width at the
 * same index; index 0's width is never read.
 */
private val meetingAnalysisTitles = listOf("业务员", "是否分享", "浏览次数", "报名人数")

/**
 * Column titles of the share rows, laid out with the same widths as ShareMeetingRow.
 */
@Composable
fun MeetingAnalysisHeader() {
    Row(
        modifier = Modifier
            .background(CustomColors.bg)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The first column takes the leftover width with weight(1f); the others get fixed widths,
        // e.g. "浏览次数" at index 2 is shareMeetingRowWidths[2] dp wide.
        meetingAnalysisTitles.forEachIndexed { index, title ->
            Text(
                text = title,
                modifier = if (index == 0) Modifier.weight(1f) else Modifier.width(shareMeetingRowWidths[index].dp),
                color = CustomColors.fc3,
                fontSize = 12.sp,
                textAlign = when (index) {
                    // The salesman column aligns to the start.
                    0 -> TextAlign.Start
                    // Index 3 is the last of the four titles, so it is end-aligned; a fifth title
                    // would fall into the centred branch.
                    3 -> TextAlign.End
                    else -> TextAlign.Center
                }
            )
        }
    }
}

/**
 * Grey bars in place of the rows while the first page loads.
 */
@Composable
fun LineAnalysisSkeleton() {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // Always five bars, whatever the real row count turns out to be.
        repeat(5) {
            Box(
                Modifier
                    .padding(horizontal = 10.dp)
                    .fillMaxWidth()
                    .height(22.dp)
                    .background(CustomColors.line)
            )
        }
    }
}

@Composable
fun LineAnalysisEmpty() {
    // A fixed 300dp height keeps the empty view from collapsing when placed in a list.
    FantasyEmptyView(title = "暂无数据", modifier = Modifier.fillMaxWidth().height(300.dp))
}
