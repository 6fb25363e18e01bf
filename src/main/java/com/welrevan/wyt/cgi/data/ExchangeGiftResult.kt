package com.welrevan.wyt.cgi.data

import com.google.gson.annotations.SerializedName

/**
 * Wraps a gift exchange reply. The SerializedName keys match the property names, and success
 * defaults to false.
 */
class ExchangeGiftResult : ResponseBaseResult<ExchangeGiftResult.ExchangeGiftResultDataBean>() {

    data class ExchangeGiftResultDataBean(
        @SerializedName("amount") val amount: String = "",
        @SerializedName("message") val message: String = "",
        @SerializedName("success") val success: Boolean = false
    )

}
