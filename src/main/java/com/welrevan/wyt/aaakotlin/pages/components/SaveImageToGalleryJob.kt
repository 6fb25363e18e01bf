/*
 * Saves the bitmap to the gallery through ImageUtils with the current Activity and reports the
 * result in a short toast.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import android.graphics.Bitmap
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.utils.ImageUtils

// 保存图片到相册
internal class SaveImageToGalleryJob(
    private val interaction: JsInteraction,
    private val resource: Bitmap
) {
    fun invoke() {
        // With no current Activity, !! throws before anything is saved.
        val ok = ImageUtils.saveImageToGallery(interaction.currentActivity!!, resource, "wyt")
        if (ok) {
            ToastUtils.showShort("保存成功")
        } else {
            ToastUtils.showShort("保存失败")
        }
    }
}
