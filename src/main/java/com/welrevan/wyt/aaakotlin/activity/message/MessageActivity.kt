/*
 * Shows the dynamic message list: onCreate logs a tracking event and hands the intent's optional
 * count bean to the view model, and ComposeContent draws the message view inside a titled
 * scaffold.
 */
package com.welrevan.wyt.aaakotlin.activity.message

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.welrevan.wyt.activity.MainActivity
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.tools.TrackEvent
import com.welrevan.wyt.aaakotlin.tools.TrackTool

class MessageActivity : BaseComposableActivity() {
    private val vm by viewModels<WSMessageMainViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TrackTool.track(TrackEvent.消息列表)
        // The safe cast yields null when the extra is missing or of another type, and that null is
        // still passed to refreshWith.
        @Suppress("DEPRECATION")
        val bean =
            intent.getSerializableExtra("dynamicMessageCountBean") as? MainActivity.DynamicMessageCountBean
        vm.refreshWith(bean)
    }

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(title = "动态消息") {
            WSMessageMainView()
        }
    }
}
