package com.welrevan.wyt.aaakotlin.activity.webview

import android.webkit.WebView
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus

/**
 * 接受reload消息
 */
fun reloadWebViewOnEvent(webView: WebView?) {
    // A null webView turns each reload event into a no-op.
    SharedFlowBus.onJavaKey("webviewReload") { webView?.loadUrl("javascript:window.reload()") }
}
