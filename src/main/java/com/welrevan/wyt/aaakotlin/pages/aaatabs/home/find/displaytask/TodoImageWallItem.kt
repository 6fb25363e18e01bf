/*
 * Builds a card item for a lazy list that shows a bold title above a row of the task's
 * illustration images. Thumbnail and original URLs are read from the same illustration list in the
 * same order, so position i in each list refers to the same illustration.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.displaytask

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items.ImageWallRow
import com.welrevan.wyt.aaakotlin.pages.components.addCard

/**
 * The content is returned as a lambda so callers can hand it to a lazy list, and vm.task is read
 * each time the lambda runs.
 */
fun todoImageWallItem(vm: TodoDisplayTaskViewModel): @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier
            .addCard()
            .padding(10.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(
            "陈列展示效果图",
            color = CustomColors.fc1,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )

        // A null task, taskInfo or illustration list gives an empty list, and a null URL becomes
        // an empty string, so the entries stay aligned with rawImages.
        val images = vm.task?.taskInfo?.illustrationUrlList?.let {
            it.map {
                it.thumbnailPicUrl.orEmpty()
            }
        }.orEmpty()

        val rawImages = vm.task?.taskInfo?.illustrationUrlList?.let {
            it.map {
                it.originalPicUrl.orEmpty()
            }
        }.orEmpty()

        ImageWallRow(
            images, rawImages,
            Modifier
        )
    }
}
