/*
 * Shows a web page in FantasyWebView and controls which pages can reach the native "supapp"
 * bridge. When the composable first runs, it asks NDWebViewModel to copy stored cookies into the
 * WebView. When the WebView is created, the initializer sets its settings, registers the view and
 * the activity with JsInteraction.shared, and sets up the bridge for the initial URL. After that,
 * the custom client checks the bridge again on each main-frame navigation, passes page start and
 * finish to the caller's callbacks, blocks non-http schemes and cancels SSL errors.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.widget.FantasyWebView
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import com.welrevan.wyt.ProjectConfig
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.ndLog

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * An empty url makes the default state load a fixed placeholder site instead. The caller's
 * callbacks receive "" when the WebView reports a null URL.
 */
@Composable
fun NDWebView(
    url: String,
    state: WebViewState = rememberWebViewState(url = url.ifEmpty { "https://www.company.example" }),
    navigator: WebViewNavigator = rememberWebViewNavigator(),
    model: NDWebViewModel = viewModel(),
    client: AccompanistWebChromeClient = remember { AccompanistWebChromeClient() },
    onPageStarted: (view: WebView?, url: String) -> Unit = { _, _ -> },
    onPageFinished: (view: WebView?, url: String) -> Unit = { _, _ -> },
    modifier: Modifier = Modifier
        .fillMaxSize(),
) {
    val activity = getCurrentActivity()
    // The key is Unit, so this effect runs once when NDWebView enters composition. A later change
    // of url does not restart it.
    LaunchedEffect(
        key1 = Unit,
        block = remember<suspend CoroutineScope.() -> Unit>(url, model) {
            {
                ndLog("NDWebView 加载 ${url}")
                // Only http(s) URLs go to syncCookie, which also ignores any URL outside
                // ProjectConfig.baseUrl.
                if (url.startsWith("http")) {
                    model.syncCookie(url = url)
                }
            }
        }
    )

    // The client is remembered with no keys, so it keeps the onPageStarted and onPageFinished
    // lambdas from the first composition.
    val webViewClient = remember {
        object : AccompanistWebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // Writes the page's cookies to the JavaScript console so they can be checked.
                view?.loadUrl("javascript:console.log(document.cookie);")
                onPageFinished.invoke(view, url ?: "")

            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // JSONObject.quote escapes the URL into a valid JS string literal before it is
                // embedded in the script.
                view?.evaluateJavascript(
                    """javascript:console.log('NDWebView 掉 js at onPageStarted');
                       javascript:console.log(${JSONObject.quote(url)});
                    """.trimIndent(), null
                )
                onPageStarted.invoke(view, url ?: "")
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request becomes the string "null". That fails the http check, so the load
                // is blocked.
                val url = request?.url.toString()
                return if (url.startsWith("http") || url?.startsWith("https://") == true) {
                    // Only main-frame navigations change the bridge. Iframe loads leave it as it
                    // is.
                    if (request?.isForMainFrame == true) view?.bridgeTo(url)
                    super.shouldOverrideUrlLoading(view, request)
                } else {
                    // 拦截非 Web 地址
                    true
                }
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError
            ) {
                // Cancelling means a page with any certificate error never loads.
                handler?.cancel()
            }
        }
    }


    // Runs once through onCreated on the newly created WebView.
    val interceptInitializer: (WebView) -> Unit = {
        it.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            userAgentString = "${
                WebSettings.getDefaultUserAgent(
                    activity
                )
            };kyc/h5face;kyc/2.0"
            userAgentString = "$userAgentString apiPrefixPath=v2"
        }


        JsInteraction.shared.let { shared ->
            shared.currentWebView = it
            shared.currentActivity = activity
            // The bridge is attached or removed for the starting URL here, because
            // shouldOverrideUrlLoading does not see the initial load.
            it.bridgeTo(url)
        }

    }

    FantasyWebView(
        state = state,
        modifier = modifier,
        navigator = navigator,
        onCreated = interceptInitializer,
        client = webViewClient,
        chromeClient = client,
    )
}

/** The native bridge reaches the app's own pages only (those under ProjectConfig.baseUrl, which also get its cookies). */
private fun WebView.bridgeTo(url: String) {
    // This is a plain prefix test on the string, so any URL that begins with the baseUrl text gets
    // the bridge.
    if (url.startsWith(ProjectConfig.baseUrl)) addJavascriptInterface(JsInteraction.shared, "supapp") else removeJavascriptInterface("supapp")
}

@Composable
@Preview
fun NDWebViewPreview() {
    // The preview uses a non-empty URL, so the placeholder default is not used.
    NDWebView(url = "https://preview.example")
}
