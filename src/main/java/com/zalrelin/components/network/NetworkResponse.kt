/*
 * Envelope for every API reply: code, msg and data as parsed, plus error, which is set when the
 * request or the parse failed.
 */
package com.zalrelin.components.network

/**
 * 接口统一返回：code、msg、data；请求或解析失败时 error 不为空
 */
data class NetworkResponse<out T>(
    val code: Int?,
    val msg: String,
    val data: T?,
    @Transient val error: Throwable? = null
) {
    val isError: Boolean get() = error != null
}
