/*
 * Wraps a socket message's raw type string and maps it to a WebsocketMessageType on every read.
 */
package com.welrevan.wyt.aaakotlin.tools

import com.welrevan.wyt.aaakotlin.data.WebsocketMessageType

class WebScoketMessage(
    val type: String? = "",
) {
    val websocketMessageType: WebsocketMessageType? get() = WebsocketMessageType.build(type)
}
