package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

import com.welrevan.wyt.aaakotlin.data.MessageTaskModel

@Stable
class FindTaskImageWall(
    private val task: MessageTaskModel
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // A null illustration list yields two empty lists. A null URL becomes "", so the thumbnail
        // and source lists stay the same length and index-aligned.
        ImageWallRow(
            thumbnailList = task.illustrationUrlList?.map { it.thumbnailPicUrl ?: "" } ?: listOf(),
            sourceList = task.illustrationUrlList?.map { it.originalPicUrl ?: "" } ?: listOf()
        )
    }
}
