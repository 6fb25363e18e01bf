/*
 * Shows a task's tutorial section: picture tutorials as an image wall when there are any,
 * otherwise a label plus a clickable video tutorial link that opens through OpenTutorialLink.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.MessageTaskModel

@Composable
fun ColumnScope.PictureTutorialContent(task: MessageTaskModel) {
    // A null list and an empty list both fall back to the video link, so the list is known to be
    // non-null in the else branch.
    if (task.pictureTutorialUrlList.isNullOrEmpty()) {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp)
        ) {
            Text(text = "视频教程链接：", color = CustomColors.fc1, fontSize = 16.sp)
            // A null video link shows as empty text that still carries the click handler.
            Text(
                modifier = Modifier.fantasyClick(onClick = OpenTutorialLink(task)),
                text = task.videoTutorialLink ?: "",
                color = Color(0xFF3A9CED),
                fontSize = 16.sp
            )
        }
    } else {
        // Each tutorial picture adds one entry to both lists, using an empty string for a missing
        // URL, so thumbnails and originals stay matched by index.
        ImageWallRow(
            thumbnailPicUrlList = task.pictureTutorialUrlList?.map { it.thumbnailPicUrl ?: "" } ?: listOf(),
            originPicUrlList = task.pictureTutorialUrlList?.map { it.originalPicUrl ?: "" } ?: listOf()
        )
    }
}
