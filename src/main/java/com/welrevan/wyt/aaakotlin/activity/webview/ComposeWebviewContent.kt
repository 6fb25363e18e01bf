/*
 * Builds a composable lambda that draws the activity's navbar from the given web view state and
 * navigator.
 */
package com.welrevan.wyt.aaakotlin.activity.webview

import androidx.compose.runtime.Composable
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState

fun ComposeWebviewContent(
    activity: ComposeWebviewActivity,
    state: WebViewState,
    navigator: WebViewNavigator
): @Composable () -> Unit = {
        with(activity) {
            // Called with the activity as receiver.
            navbar(
                state = state,
                navigator = navigator
            )
        }
}
