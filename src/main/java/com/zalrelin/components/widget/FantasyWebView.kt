/*
 * Shows an Accompanist WebView filling a Box and stacks FantasyLoading over it while the page
 * state reports Loading. The caller owns the WebViewState; the navigator and both clients default
 * to remembered instances, so they survive recomposition.
 */
package com.zalrelin.components.widget

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState

@Composable
fun FantasyWebView(
    state: WebViewState,
    modifier: Modifier = Modifier.fillMaxSize(),
    captureBackPresses: Boolean = true,
    navigator: WebViewNavigator = rememberWebViewNavigator(),
    onCreated: (WebView) -> Unit = { webView ->
        with(webView.settings) {
            // These settings exist only in the default onCreated; a caller passing its own
            // callback gets neither JavaScript nor this user agent unless it sets them.
            javaScriptEnabled = true
            // Replaces the whole user-agent string with this literal rather than appending to the
            // default one.
            userAgentString = "User-Agent:Android"
        }
    },
    client: AccompanistWebViewClient = remember { AccompanistWebViewClient() },
    chromeClient: AccompanistWebChromeClient = remember { AccompanistWebChromeClient() }
) {
    Box(modifier) {
        val loadingState = state.loadingState
        WebView(
            state = state,
            modifier = Modifier.fillMaxSize(),
            captureBackPresses = captureBackPresses,
            navigator = navigator,
            onCreated = onCreated,
            client = client,
            chromeClient = chromeClient,
        )

        // Overlay a loading indicator while the page is loading
        if (loadingState is LoadingState.Loading) {
            // Declared after WebView inside the Box, so it is drawn on top of it.
            FantasyLoading()
        }
    }
}

@Preview(showBackground = false)
@Composable
fun FantasyWebViewPreview() {
    FantasyWebView(
        state = rememberWebViewState("https://demo-site.example")
    )
}
