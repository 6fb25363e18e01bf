/*
 * Copies the app's persisted cookies into the WebView CookieManager, but only for URLs under
 * ProjectConfig.baseUrl. Creating the model also turns off WebView content debugging.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebView

import androidx.lifecycle.ViewModel

import com.welrevan.cgi.cookie.PersistentCookieStore
import com.welrevan.wyt.MainApplication
import com.welrevan.wyt.ProjectConfig
import com.welrevan.wyt.aaakotlin.tools.ndLog

class NDWebViewModel : ViewModel() {
    init {
        // This call is static, so it applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(false)
    }

    fun syncCookie(url: String, ctx: Context = MainApplication.getInstance()) {
        if (!url.startsWith(ProjectConfig.baseUrl)) {
            return
        }

        // An unparsable URL or one with no host means no cookies are copied.
        val host = Uri.parse(url).host ?: return
        try {
            val cookieManager = CookieManager.getInstance()
            ndLog("webview acceptCookie: ${cookieManager.acceptCookie()} cookie is : ${cookieManager.getCookie(ProjectConfig.baseUrl)}")


            val cookieMap: MutableMap<String, String> = mutableMapOf()
            PersistentCookieStore.getInstance(ctx).cookies?.let {
                if (it.isNotEmpty()) {
                    for (cookie in it) {
                        if (cookie.name != null && cookie.value != null) {
                            // The map is keyed by name, so when names repeat, the last cookie in
                            // the store wins.
                            cookieMap[cookie.name!!] = cookie.value!!
                        }
                    }
                }
            }

            cookieMap.forEach {
                // Only name=value is set, scoped to the bare host. Path, expiry and flags from the
                // store are not passed on.
                cookieManager.setCookie(host, "${it.key}=${it.value}")
            }

        } catch (e: Error) {
            // An Error thrown during the sync is printed and not passed to the caller.
            e.printStackTrace()
        }
    }
}
