/*
 * Result of a red-packet withdrawal query: total amount, binding flag, go-next flag, packet
 * records and tips text.
 */
package com.welrevan.wyt.aaakotlin.data

data class RedPacketResult(val totalWithdrawAmount: String?,
                           val weChatBindingFlag: Int?,
                           val isCanGoNext:Boolean?,
                           val list: List<RedPactketModel>?,
                           val tips: String?) {

    val isBindingWeChat:Boolean
    get() {
        // Only a flag of exactly 1 counts as bound; null or any other value gives false.
        return weChatBindingFlag != null && weChatBindingFlag == 1
    }
}
