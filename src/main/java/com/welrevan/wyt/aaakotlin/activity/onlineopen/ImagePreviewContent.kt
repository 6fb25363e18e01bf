/*
 * Composable content that shows the given uri in the images preview. Dismissing the preview nulls
 * the view model's preview through ClearImagePreviewAction.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImagesPreviewView
import kotlin.collections.listOf

internal class ImagePreviewContent(
    private val uri: Any?,
    private val activity: OnlineOpenActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ImagesPreviewView(
            imageList = listOf(uri),
            onDismissRequest = ClearImagePreviewAction(activity)
        )
    }
}
