/*
 * Gson model of an integral exchange details response: ResponseBaseResult wraps a payload that
 * holds a list of RecordVoBean records and the totalJf string, and takes paging fields from
 * ResponseBasePage.
 */
package com.welrevan.wyt.cgi.data

import com.google.gson.annotations.SerializedName

class IntegralExChangeDetailsResult : ResponseBaseResult<IntegralExChangeDetailsResult.IntegralExChangeDetailsDataBean>() {

    data class IntegralExChangeDetailsDataBean(
        @SerializedName("recordVoList") val recordVoList: List<RecordVoBean> = mutableListOf(),
        @SerializedName("totalJf") val totalJf: String = "",
    ) : ResponseBasePage() {

        /**
         * Every parameter has a default, so Kotlin adds a no-arg constructor and a record missing
         * keys gets empty strings and type 0.
         */
        data class RecordVoBean(
            @SerializedName("updateTime") val updateTime: String = "",
            @SerializedName("itemName") val itemName: String = "",
            @SerializedName("itemNum") val itemNum: String = "",
            @SerializedName("integralChange") val integralChange: String = "",
            @SerializedName("type") val type: Int = 0,
        )
    }
}
