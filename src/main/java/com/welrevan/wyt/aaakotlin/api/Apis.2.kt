package com.welrevan.wyt.aaakotlin.api

import android.net.Uri
import com.welrevan.b2b.platform.kit.util.FileUtils
import com.welrevan.wyt.MainApplication
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun uploadBatchFile(files: List<Uri>): List<String> {
    var uploadResults = listOf<String>()
    withContext(Dispatchers.IO) {
        // The uploads run one after another inside a single async block, so the results keep the
        // order of files.
        val uploadJobs = async {
            files.map { networking.uploadFileAuth(it.toPart("file")) }
        }
        // A missing data or picUrl becomes an empty string, keeping one entry per input Uri.
        uploadResults = uploadJobs.await().map { it.data?.picUrl ?: "" }
    }
    return uploadResults
}

fun String.toRequestBody(): RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), this)

fun Uri.toFilePath(): String = FileUtils.getFilePathFromUri(this, MainApplication.getInstance())

fun Uri.toFile() = File(this.toFilePath())

/**
 * Defaults to image/jpg; pass another type for non-image files.
 */
fun Uri.toPart(name: String, type: MediaType? = "image/jpg".toMediaTypeOrNull()): MultipartBody.Part? {
    val file = this.toFile()
    return if (file != null) {
        val fileBody: RequestBody =
            file.asRequestBody(type)
        MultipartBody.Part.createFormData(name, file.name, fileBody)
    } else {
        null
    }
}
