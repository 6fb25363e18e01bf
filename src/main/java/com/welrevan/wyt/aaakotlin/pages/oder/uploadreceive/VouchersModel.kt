/*
 * One voucher entry, either loaded from the server or created for an upload. The default random id
 * makes otherwise equal entries unequal, so removing one from a list removes that exact entry;
 * refreshFiled copies the server's fields into an upload placeholder.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.uploadreceive

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.UUID

data class VouchersModel(
    var vouchersId: String? = null,
    var orderCode: String? = null,
    var thumbnailUrl: String? = null,
    var originalUrl: String? = null,
    val id: String = UUID.randomUUID().toString()
) {
    var pic by mutableStateOf<Any?>(null)


    fun refreshFiled(item: VouchersModel) {
        this.vouchersId = item.vouchersId
        this.orderCode = item.orderCode
        this.thumbnailUrl = item.thumbnailUrl
        this.originalUrl = item.originalUrl
    }
}
