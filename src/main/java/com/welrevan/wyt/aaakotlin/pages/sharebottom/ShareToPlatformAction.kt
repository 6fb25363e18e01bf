/*
 * Platform click handler that asks the owner's view model to share the owner's ShareObject on the
 * chosen platform, then finishes the host activity.
 */
package com.welrevan.wyt.aaakotlin.pages.sharebottom

import androidx.appcompat.app.AppCompatActivity
import com.welrevan.wyt.aaakotlin.data.SharePlatform

internal class ShareToPlatformAction(private val owner: ShareBottomActivity, private val platform: SharePlatform, private val hostActivity: AppCompatActivity?): () -> Unit {
    override fun invoke() {
        owner.vm.share(platform, owner.shareObject, hostActivity)
        hostActivity?.finish()
    }

}
