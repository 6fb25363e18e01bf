/*
 * Gson model of a logistics details response: ResponseBaseResult wraps a payload with the order
 * code, a status string, its own success and msg fields, and a list of Logistics entries. Each
 * entry carries an icon URL, its own status string and a list of Child items, so the data nests
 * three levels deep. Every field has a default, so missing keys come out as empty strings, empty
 * lists or false.
 */
package com.welrevan.wyt.cgi.data

import com.google.gson.annotations.SerializedName

class LogisticsDetailsResult : ResponseBaseResult<LogisticsDetailsResult.LogisticsDetailsDataBean>() {

    data class LogisticsDetailsDataBean(
        @SerializedName("logisticsList") val logisticsList: List<Logistics> = mutableListOf(),
        @SerializedName("logisticsStatusStr") val logisticsStatusStr: String = "",
        @SerializedName("orderCode") val orderCode: String = "",
        @SerializedName("success") val success: Boolean = false,
        @SerializedName("msg") val msg: String = "",
    ) : ResponseBasePage() {
        data class Logistics(
            @SerializedName("childList") val childList: List<Child> = mutableListOf(),
            @SerializedName("iconUrl") val iconUrl: String = "",
            @SerializedName("logisticsStatusStr") val logisticsStatusStr: String = "",
        ){
            /**
             * One Child holds the express number, description, time and phone, all as strings.
             */
            data class Child(
                @SerializedName("expressNumber") val expressNumber: String = "",
                @SerializedName("logisticsDesc") val logisticsDesc: String = "",
                @SerializedName("logisticsTime") val logisticsTime: String = "",
                @SerializedName("phone") val phone: String = "",
            )
        }
    }
}
