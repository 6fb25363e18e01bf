/*
 * Wraps an image list as a no-argument function that returns its current size.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.items

internal class ImageViewerPageCount(private val images: List<Any>) : () -> Int {
    override fun invoke() = images.size
}
