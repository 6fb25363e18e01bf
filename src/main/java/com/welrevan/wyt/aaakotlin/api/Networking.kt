/*
 * Builds one Retrofit client on the shared HttpClient builder, with Moshi for JSON and a custom
 * call adapter whose callback can toast server messages, then exposes the generated Apis proxy as
 * networking.
 */
package com.welrevan.wyt.aaakotlin.api

import com.zalrelin.components.network.calladapter.CustomCallAdapterFactory
import com.zalrelin.components.network.moshi.MoshiCustomAdapter
import com.zalrelin.components.network.moshi.MoshiFallbackAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.cgi.httpclient.HttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Top-level properties initialize in file order, so moshi must stay above retrofit or it would
 * still be null when the converter is built.
 */
private val moshi = Moshi.Builder()
    .add(MoshiCustomAdapter())
    .add(KotlinJsonAdapterFactory())
    .add(MoshiFallbackAdapterFactory())
    .build()

private val retrofit: Retrofit = HttpClient.getINSTANCE().retrofitBuilder
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .addCallAdapterFactory(CustomCallAdapterFactory<Any?> {
        if (it.isSuccess) {
            print("")
        }
        if (it.isError) {
            print("")
        }
        // Toasts only when code is 0 and msg is non-empty; other codes pass silently here.
        if (it.code == 0 && it.msg.isNotEmpty()) {
            ToastUtils.showLong(it.msg)
        }
    })
    .build()

/**
 * Created once with the file's other properties; Java callers reach it through networkingCall.
 */
val networking: Apis = retrofit.create(Apis::class.java)

/**
 * Function form of networking for callers written against its Java accessor.
 */
@JvmName("networkingCall")
fun getNetworking(): Apis = networking
