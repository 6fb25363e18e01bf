/*
 * Streams a server-sent-event response over OkHttp and keeps reconnecting. start launches a
 * coroutine in the controller's own supervisor scope. That coroutine posts a fixed JSON body,
 * reads the reply line by line, and groups data, event and retry fields into messages passed to
 * handleMessage. The current Call and Job are kept in fields so that a later start can cancel both
 * before opening a new stream. When a stream ends or fails and the coroutine is still active, it
 * waits delay milliseconds and calls start again.
 */
package com.tortaza.closure.closure.see

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welrevan.wyt.aaakotlin.api.Apis
import com.welrevan.wyt.aaakotlin.tools.ndLog
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.RequestBody.Companion.toRequestBody

class SSEController(private val okHttpClient: OkHttpClient) {

    private var seeJob: Job? = null
    private var seeCall: Call? = null
    private val scope = CoroutineScope(SupervisorJob())

    /**
     * Wait in milliseconds before reconnecting; it persists across restarts and is overwritten by
     * any retry field whose value parses as a Long.
     */
    var delay = 1000L
    /**
     * Set to the event field of each dispatched message, or to an empty string when that block had
     * no event line.
     */
    var lastEventId = ""

    fun start(username: String) {
        // Cancelling the call makes a blocking read in the previous stream throw, so its coroutine
        // can leave the loop; cancelling the job alone would not interrupt a blocking read.
        seeCall?.cancel()
        seeJob?.cancel()
        // When start is reached from the reconnect at the end of this block, seeJob is still the
        // running coroutine, so the line above cancels it before the new job replaces it.
        seeJob = scope.launch {
            var response: Response? = null
            try {
                onStart(username)
                val params = Apis.AliDialogParams(
                    input = Apis.AliDialogParams.Input(
                        listOf(
                            Apis.AliDialogParams.Message(),
                            Apis.AliDialogParams.Message("user", "你会置办春节年货，采购物品经济实用，富有创意和寓意，现在请为我列出一份春节年货清单")
                        )
                    )
                )
                val json: String = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(Apis.AliDialogParams::class.java)
                    .toJson(params)

                val request = Request.Builder()
                    .url("https://dashscope.aliyuncs.com/api/v1/services/aigc/text-generation/generation")
                    .method("POST", json.toRequestBody("application/json".toMediaType()))
                    .addHeader("Authorization", "YOUR_API_KEY")
                    .addHeader("X-DashScope-SSE", "enable")
                    .addHeader("Accept", "text/event-stream")
                    .build()

                val call = okHttpClient.newCall(request)
                // Stored before execute so that start can cancel a call that is still connecting
                // or streaming.
                seeCall = call
                response = call.execute()
                // A non-2xx status is turned into an exception so it takes the same reconnect path
                // as a network failure.
                if(!response.isSuccessful){
                    throw IllegalStateException("")
                }
                val source = response.body?.source() ?: throw IOException("source is null")
                val buff = StringBuilder()
                var itemId = ""
                onOpen(username)
                while (true){
                    if(call.isCanceled() || !isActive){
                        break
                    }
                    // Blocks until a full line arrives; at end of stream Okio throws EOFException,
                    // an IOException, which ends the loop through the catch below.
                    val line = source.readUtf8LineStrict()
                    val trimmedLine = line.trim()

                    // A blank line closes an event: after "data: a" and "data: b", handleMessage
                    // gets event "" and data "a\nb", then both buffers reset for the next event.
                    if (trimmedLine.isEmpty()) {
                        lastEventId = itemId
                        handleMessage(itemId, buff.toString(), username)
                        buff.clear()
                        itemId = ""
                    } else {
                        // ":" 开头的是注释，略过
                        val n = trimmedLine.indexOf(":")
                        // Lines were trimmed first, so leading whitespace is dropped; a line with
                        // no colon discards the event being built, and a colon at index 0 marks a
                        // comment that matches neither branch.
                        if (n == -1) {
                            // 没有：是非法数据，忽略
                            buff.clear()
                            itemId = ""
                        }
                        // 否则是key:value格式
                        else if (n != 0) {
                            val key = trimmedLine.substring(0, n)
                            val value = trimmedLine.substring(n + 1, trimmedLine.length)
                            when (key) {
                                "data" -> {
                                    // 和已有的data组装
                                    if (buff.isNotEmpty()) buff.append("\n")
                                    // The value is trimmed, so "data:  x" and "data:x" give the
                                    // same text.
                                    buff.append(value.trim())
                                }
                                "event" -> {
                                    // 缓存当前event，在收到空行时写入
                                    itemId = value.trim()
                                }
                                "retry" -> {
                                    // 如果是数字就赋值，否则忽略
                                    delay = value.trim().toLongOrNull() ?: delay
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }  catch (e: IOException) {
                // Handle IO exceptions
                e.printStackTrace()
            } catch (e: Exception) {
                // Handle other exceptions
                e.printStackTrace()
            } finally {
                // Closing the response releases the connection whether the loop ended by exception
                // or by cancellation.
                response?.close()
            }

            // Only an active coroutine reconnects; a job cancelled by start stops here, and delay
            // itself throws if cancellation arrives during the wait.
            if(isActive){
                delay(delay)
                start(username)
            }

        }
    }


    private fun onStart(username: String){
        ndLog("onStart")
    }

    private fun onOpen(username: String){
        ndLog("onOpen")
    }

    private fun handleMessage(event: String, data: String, username: String) {
        ndLog(data)
    }

    companion object {
        const val TAG = "SSEController"
    }
}
