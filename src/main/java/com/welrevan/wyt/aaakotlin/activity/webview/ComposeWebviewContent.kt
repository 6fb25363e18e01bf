package com.welrevan.wyt.aaakotlin.activity.webview

import androidx.compose.runtime.Composable
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState

class ComposeWebviewContent(
    private val activity: ComposeWebviewActivity,
    private val state: WebViewState,
    private val navigator: WebViewNavigator
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // navbar is called with the activity as receiver, using the state and navigator given
        // here.
        with(activity) {
            navbar(
                state = state,
                navigator = navigator
            )
        }
    }
}
