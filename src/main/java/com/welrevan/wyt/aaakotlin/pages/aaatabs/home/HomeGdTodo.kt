/*
 * Holds two pending-review counts, which the count property adds into one total.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

data class HomeGdTodo(
    val orderDdshNum: Int = 0,// 我的代办-订单审核
    val userRegistCount: Int = 0 // 客户审核数量
) {
    val count: Int
        get() = orderDdshNum + userRegistCount
}
