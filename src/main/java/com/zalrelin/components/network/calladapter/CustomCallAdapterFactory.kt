/*
 * Retrofit adapter for service methods that return Call<NetworkResponse<...>>. It wraps each call
 * so failures come back as a NetworkResponse with error set and never as an exception or
 * onFailure. Every result, good or failed, goes through the factory's onResponse before the caller
 * sees it. execute and enqueue share this flow, and cancel and the other call methods go to the
 * wrapped call.
 */
package com.zalrelin.components.network.calladapter

import com.zalrelin.components.network.NetworkResponse
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 把返回 NetworkResponse 的接口包成不抛异常的调用：网络或解析失败也回一个带 error 的 NetworkResponse，
 * 每个结果先交给 onResponse。
 */
class CustomCallAdapterFactory<T>(
    private val onResponse: (NetworkResponse<T>) -> Unit = {}
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null tells Retrofit to try the next factory; only a parameterised Call is
        // taken.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        // The body type must be NetworkResponse itself. Any other type is left to other adapters.
        if (getRawType(responseType) != NetworkResponse::class.java) return null
        return object : CallAdapter<NetworkResponse<T>, Call<NetworkResponse<T>>> {
            /**
             * The full NetworkResponse type is what the converter parses the body into.
             */
            override fun responseType(): Type = responseType
            override fun adapt(call: Call<NetworkResponse<T>>): Call<NetworkResponse<T>> = NetworkResponseCall(call, onResponse)
        }
    }

    private class NetworkResponseCall<T>(
        private val delegate: Call<NetworkResponse<T>>,
        private val onResponse: (NetworkResponse<T>) -> Unit
    ) : Call<NetworkResponse<T>> {

        override fun enqueue(callback: Callback<NetworkResponse<T>>) {
            delegate.enqueue(object : Callback<NetworkResponse<T>> {
                override fun onResponse(call: Call<NetworkResponse<T>>, response: Response<NetworkResponse<T>>) {
                    // A null body covers non-2xx replies, whose content sits in errorBody, and
                    // bodiless replies. They become a response with the HTTP code and message and
                    // an HttpException as error.
                    val body = response.body()
                        ?: NetworkResponse<T>(response.code(), response.message(), null, retrofit2.HttpException(response))
                    deliver(callback, body)
                }

                override fun onFailure(call: Call<NetworkResponse<T>>, t: Throwable) {
                    // Network and parse failures have no code. The message falls back to a fixed
                    // text when the exception has none.
                    deliver(callback, NetworkResponse<T>(null, t.message ?: "网络异常", null, t))
                }
            })
        }

        /**
         * onResponse runs first, then the caller. The caller always gets Response.success, so it
         * has to check isError instead of the HTTP status.
         */
        private fun deliver(callback: Callback<NetworkResponse<T>>, body: NetworkResponse<T>) {
            onResponse(body)
            callback.onResponse(this, Response.success(body))
        }

        /**
         * Synchronous form of the same flow: any Throwable from execute, including an IOException,
         * becomes an error response.
         */
        override fun execute(): Response<NetworkResponse<T>> {
            val body = try {
                val response = delegate.execute()
                response.body() ?: NetworkResponse<T>(response.code(), response.message(), null, retrofit2.HttpException(response))
            } catch (t: Throwable) {
                NetworkResponse<T>(null, t.message ?: "网络异常", null, t)
            }
            onResponse(body)
            return Response.success(body)
        }

        /**
         * A clone wraps a fresh clone of the delegate with the same onResponse, so retries keep
         * the same wrapping.
         */
        override fun clone(): Call<NetworkResponse<T>> = NetworkResponseCall(delegate.clone(), onResponse)
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
