/*
 * Renders a lightly tinted, full-width header with a fixed caption above a horizontally scrolling
 * row of task-name chips. Tapping a chip opens the task's route URL in the compose web view page,
 * but only when that URL is not blank.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.FindTaskModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage

@Composable
fun FindDetailTaskHeader(tasks: List<FindTaskModel> = listOf(FindTaskModel.mock())) {
    Column(
        modifier = Modifier
            .background(color = CustomColors.main.copy(alpha = 0.1f))
            .padding(5.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = "当前在进行的目标/任务",
            color = CustomColors.fc3,
            fontSize = 12.sp,
        )

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            // One chip per task. Keying remember on item keeps the same click lambda across
            // recompositions while the item is equal, and builds a new one when it changes.
            items(tasks) { item ->
                val click = remember(item) {
                    {
                        // Reading into a local lets the null-or-blank check cover the value used;
                        // null, empty or whitespace-only URLs make the tap do nothing.
                        val routeUrl = item.routeUrl
                        if (!routeUrl.isNullOrBlank()){
                            routeToPage("/activity/ComposeWebview") {
                                withString("url", item.routeUrl)
                            }
                        }
                    }
                }
                // A null name yields an empty chip that is still clickable.
                Text(
                    text = item.name ?: "",
                    modifier = Modifier
                        .fantasyClick { click.invoke() }
                        .background(color = Color.White, shape = RoundedCornerShape(4.dp))
                        .padding(horizontal = 5.dp, vertical = 2.dp),
                    color = CustomColors.main,
                    fontSize = 12.sp,
                )
            }

        }

    }
}

@Preview
@Composable
fun FindDetailTaskHeaderPreview() {
    PreviewScreen()
    FindDetailTaskHeader()
}
