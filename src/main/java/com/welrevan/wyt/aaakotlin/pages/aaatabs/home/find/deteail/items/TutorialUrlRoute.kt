/*
 * Route setup callback that puts the task's video tutorial link into the postcard under the "url"
 * key for the page that OpenTutorialLink opens.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items

import androidx.compose.runtime.Stable
import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.data.MessageTaskModel

@Stable
class TutorialUrlRoute(private val task: MessageTaskModel) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withString("url", task.videoTutorialLink)
    }
}
