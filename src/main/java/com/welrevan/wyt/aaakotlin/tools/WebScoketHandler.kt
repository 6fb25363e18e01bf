/*
 * Parses socket text into a WebScoketMessage with Gson and posts it to the RxBus, then to the
 * "wsMessage" shared flow.
 */
package com.welrevan.wyt.aaakotlin.tools

import com.google.gson.Gson
import com.welrevan.b2b.platform.rxbus.RxBusManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class WebScoketHandler {
    private val gson = Gson()
    fun hanlder(text: String) {
        val message = gson.fromJson(text, WebScoketMessage::class.java)
        RxBusManager.getInstance().post(message)
        // A fresh MainScope per call runs the emit on the main thread.
        MainScope().launch {
            SharedFlowBus.with<Any>("wsMessage").tryEmit(message)
        }
    }

    companion object {
        val shared = WebScoketHandler()
    }
}
