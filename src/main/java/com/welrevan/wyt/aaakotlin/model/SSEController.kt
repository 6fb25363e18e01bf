/*
 * Opens server-sent event streams through one shared OkHttp client, whose cookie jar is built over
 * the JVM-wide default CookieHandler. Callers pass a request builder and a callback. The public
 * newEventSource wraps that callback in a listener that turns each listener event into a Status
 * value. The private overload then adds the appVersion header and creates the stream.
 */
package com.welrevan.wyt.aaakotlin.model

import com.welrevan.cgi.cookie.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import java.net.CookieHandler

object SSEController {
    /**
     * Assigned once in the init block, when the object is first used, so every stream shares this
     * client and its cookie jar.
     */
    val okHttpClient: OkHttpClient

    init {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        okHttpClient = builder.cookieJar(JavaNetCookieJar(CookieHandler.getDefault()))
                .build()
    }

    private fun newEventSource(requestBuilder: Request.Builder, listener: EventSourceListener): EventSource {
        // addHeader appends rather than replaces, and it changes the caller's builder. Passing the
        // same builder twice therefore sends two appVersion headers.
        val request = requestBuilder
            .addHeader("appVersion", "8.6.0")
            .build()
        // A new factory is made on each call, but all of them wrap the same okHttpClient.
        return EventSources.createFactory(okHttpClient).newEventSource(request, listener)
    }

    /**
     * Each listener callback maps one-to-one to a Status case. The block runs on whatever thread
     * OkHttp delivers the event on.
     */
    fun newEventSource(requestBuilder: Request.Builder, block: (status: Status) -> Unit): EventSource {
        val listener = object : EventSourceListener() {
            override fun onOpen(eventSource: EventSource, response: Response) {
                block(Status.Open)
            }

            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                block(Status.Event(id, type, data))
            }

            override fun onClosed(eventSource: EventSource) {
                block(Status.Closed)
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                block(Status.Failure(t))
            }
        }
        return newEventSource(requestBuilder, listener)
    }
    sealed class Status {
        data object Open : Status()
        data class Event(val id: String?, val type: String?, val data: String):Status()
        data object Closed : Status()
        data class Failure(val t: Throwable?) : Status()

        /**
         * Only Event carries its payload into the text. Failure gives "onFailure" without the
         * throwable.
         */
        val desc get() = when(this) {
            is Open -> "onOpen"
            is Event -> "id = $id type = $type data = $data"
            is Closed-> "onClosed"
            is Failure -> "onFailure"
        }
    }
}
