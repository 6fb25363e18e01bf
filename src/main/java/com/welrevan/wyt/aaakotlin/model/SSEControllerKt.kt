/*
 * Builds a GET request for the dialog-record start endpoint under ProjectConfig.baseUrl, with
 * content sent URL-encoded as the dialogContent query parameter.
 */
@file:JvmName("SSEControllerKt")

package com.welrevan.wyt.aaakotlin.model

import com.welrevan.wyt.ProjectConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

fun SSEController.wstDialogRequestBuild(
    content:String = "你好",
):Request.Builder{
    val urlBuilder = "${ProjectConfig.baseUrl}mobile/v2/mastone/dialogRecord/start"
        .toHttpUrl()
        .newBuilder()
    urlBuilder.addQueryParameter("dialogContent",content)
    return Request.Builder()
        .get()
        .url(url = urlBuilder.build().toUrl())
}
