/*
 * Message categories, each carrying the Chinese title shown for it; Unkonw has an empty title.
 */
package com.welrevan.wyt.aaakotlin.activity.message

enum class WSMessageType(val title:String) {

    Unkonw(""),

    /// 订单消息
    Ord("订单消息"),

    /// 学术招商
    Learning("学术招商"),

    /// 系统消息
    Sys("系统消息"),

    /// 流向预警
    FlowAlert("流向预警"),

    /// 活动
    ActivityHB("活动消息");
}
