/*
 * Click handler that opens the "/activity/ComposeWebview" route and uses TutorialUrlRoute to pass
 * along the task's video tutorial link.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items

import androidx.compose.runtime.Stable
import com.welrevan.wyt.aaakotlin.data.MessageTaskModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage

@Stable
class OpenTutorialLink(private val task: MessageTaskModel) : () -> Unit {
    override fun invoke() {
        routeToPage("/activity/ComposeWebview", config = TutorialUrlRoute(task))
    }
}
