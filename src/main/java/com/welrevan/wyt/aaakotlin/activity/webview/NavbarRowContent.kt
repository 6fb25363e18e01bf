/*
 * Builds the web view navbar row: a back icon that either steps back in web history or closes the
 * activity, plus an optional close icon.
 */
package com.welrevan.wyt.aaakotlin.activity.webview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.compose.fantasyClick
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState
import com.welrevan.wyt.ProjectConfig
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.tools.ndLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun NavbarRowContent(
    isCanGoBack: Boolean,
    activity: ComposeWebviewActivity,
    state: WebViewState,
    scope: CoroutineScope,
    navigator: WebViewNavigator
): @Composable (RowScope) -> Unit = { rowScope ->
        Row(
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.back_dark),
                contentDescription = null,
                modifier = Modifier.fantasyClick {
                    // Only pages under ProjectConfig.baseUrl get in-page back navigation, and a
                    // null lastLoadedUrl counts as outside, so before any page has loaded this is
                    // false.
                    val isWyt = state.lastLoadedUrl?.startsWith(ProjectConfig.baseUrl) ?: false
                    ndLog(
                        """
                            lastLoadedUrl: ${state.lastLoadedUrl}
                            baseUrl: ${ProjectConfig.baseUrl}
                            isWyt: $isWyt
                        """.trimIndent()
                    )

                    // isCanGoBack is captured when the lambda is built, so it reflects history at
                    // that point. A page outside baseUrl closes the activity even when history
                    // exists.
                    if (isCanGoBack && isWyt) {
                        // The back step goes through the navigator, which drives the web view's
                        // own history.
                        scope.launch { navigator.navigateBack() }
                    } else {
                        activity.finish()
                    }
                }
            )
            // The close icon appears only when there is history to go back through and the
            // activity sets needClose; tapping it always finishes the activity.
            if (isCanGoBack && activity.needClose) {
                Image(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier.fantasyClick {
                        activity.finish()
                    }
                )
            }
        }
}
