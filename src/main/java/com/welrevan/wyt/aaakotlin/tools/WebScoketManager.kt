package com.welrevan.wyt.aaakotlin.tools

import android.os.Handler
import android.os.Looper
import com.welrevan.cgi.OkHttpClientProvider
import com.welrevan.cgi.urls.ApiConfig
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The app's websocket to the company's server (ApiConfig's websocket address, authenticated with the
 * IM token): each text message it receives goes to WebScoketHandler on the main thread. Opened after
 * the IM login (IMManage), closed at logout; a dropped socket is opened again after a pause.
 */
object WebScoketManager {
    private val main = Handler(Looper.getMainLooper())
    private var socket: WebSocket? = null
    private var token: String? = null

    fun connect(token: String?) {
        close()
        if (token.isNullOrEmpty()) return
        this.token = token
        val request = Request.Builder().url(ApiConfig.getInstance().wsDomain + token).build()
        socket = OkHttpClientProvider.getOkHttpClient().newWebSocket(request, object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                main.post { WebScoketHandler.shared.hanlder(text) }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                ndLog("websocket: ${t.message}")
                main.postDelayed({ if (socket === webSocket && this@WebScoketManager.token == token) connect(token) }, 5000)
            }
        })
    }

    fun close() {
        token = null
        socket?.close(1000, null)
        socket = null
    }
}
