/*
 * Holds a total count and a list of warning messages.
 */
package com.welrevan.wyt.aaakotlin.data

data class SaleWarningMessageResult(val total: Int = 0,val messageInfoVos: List<SaleWarningMessageModel>? = null) {

    fun getMessages():List<SaleWarningMessageModel>{
        // A null or empty list yields one placeholder entry, so callers never receive an empty
        // list.
        return if (messageInfoVos.isNullOrEmpty()){
            listOf(SaleWarningMessageModel(messageContent = "暂无预警信息，请留意后续消息。"))
        }else{
            messageInfoVos
        }
    }
}
