package com.welrevan.wyt.aaakotlin.activity.webview

import android.webkit.WebView
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.Job

/**
 * 接受reload消息
 */
fun reloadWebViewOnEvent(webView: WebView?): Job {
    // A null webView turns each reload event into a no-op. The caller cancels the job returned
    // when the web view goes.
    return SharedFlowBus.onJavaKey("webviewReload") { webView?.loadUrl("javascript:window.reload()") }
}
