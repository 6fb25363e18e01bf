/*
 * Shows a task's illustrations as an image wall, passing each illustration's thumbnail URL and
 * original URL to ImageWallRow as two separate lists.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

import com.welrevan.wyt.aaakotlin.data.MessageTaskModel

@Composable
fun ColumnScope.FindTaskImageWall(task: MessageTaskModel) {
    // A missing URL becomes an empty string, so both lists keep one entry per illustration and
    // stay matched by index.
    ImageWallRow(
        thumbnailPicUrlList = task.illustrationUrlList?.map { it.thumbnailPicUrl ?: "" } ?: listOf(),
        originPicUrlList = task.illustrationUrlList?.map { it.originalPicUrl ?: "" } ?: listOf()
    )
}
