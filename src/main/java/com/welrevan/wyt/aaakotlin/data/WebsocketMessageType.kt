/*
 * Maps websocket message type strings to enum constants.
 */
package com.welrevan.wyt.aaakotlin.data

enum class WebsocketMessageType(val value: String) {
    新成员审核("userRegistMsg"),
    订单审核("orderAudit"),
    红包活动("redpackageMsg"),
    挂网告警("spiderMsg");

    companion object {
        /**
         * Matches the exact string; null or any unknown value returns null instead of throwing,
         * unlike valueOf.
         */
        fun build(value: String?): WebsocketMessageType? {
            return when (value) {
                "userRegistMsg" -> 新成员审核
                "orderAudit" -> 订单审核
                "redpackageMsg" -> 红包活动
                "spiderMsg" -> 挂网告警
                else -> null
            }
        }
    }
}
