/*
 * Holds an outbound ledger account and its picture list as Compose state, and uploads the edits.
 * config loads an account with its stored pictures. submit sends the order code, the kept URLs
 * joined by commas and the newly picked pictures as multipart parts. On success it notifies
 * listeners and runs the caller's callback.
 */
package com.welrevan.wyt.aaakotlin.pages.ledger.outbound

import android.net.Uri

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toPart
import com.welrevan.wyt.aaakotlin.api.toRequestBody
import com.welrevan.wyt.aaakotlin.data.LedgerDetailModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus

import kotlinx.coroutines.launch

class OutboundDetailViewModel : ViewModel() {

    // Holds already uploaded picture URLs (String) and newly picked pictures (Uri)
    var resources = mutableStateListOf<Any>()
    /**
     * Counts both URL and Uri entries, so it gives the total number of pictures shown.
     */
    val picCount get() = resources.size

    /**
     * Holds a default account until config is called.
     */
    var account by mutableStateOf(LedgerDetailModel.Account())


    var isLoading by mutableStateOf(false)


    /**
     * Replaces the list instead of appending to it, so any unsubmitted picks are discarded, and a
     * null storagePics leaves the list empty.
     */
    fun config(account: LedgerDetailModel.Account) {
        this.account = account
        resources.clear()
        resources.addAll(
            account.storagePics.orEmpty()
        )
    }


    fun submit(success: () -> Unit) {
        viewModelScope.launch {
            val urls = resources.filterIsInstance<String>()
            // Indices count only the Uri entries, so [url, uri, url, uri] gives uploadFile0 and
            // uploadFile1. Any null part is dropped afterwards.
            val files = resources.filterIsInstance<Uri>().mapIndexed { index, uri ->
                uri.toPart("uploadFile$index")
            }.filterNotNull()
            isLoading = true
            val response = networking.uploadAccountBookOutStock(
                orderCode = account.orderCode?.toRequestBody(),
                unModifyPics = urls.joinToString(",").toRequestBody(),
                parts = files
            )
            isLoading = false
            // The server message is shown whether or not the upload succeeded.
            ToastUtils.showLong(response.msg)
            if (response.isSuccess()) {
                // Listeners on uploadOutStockSuccess are notified before the success callback
                // runs.
                SharedFlowBus.with<Any?>("uploadOutStockSuccess").tryEmit(true)
                SharedFlowBus.withJavaKey("webviewReload")
                success()
            }
        }
    }

}
