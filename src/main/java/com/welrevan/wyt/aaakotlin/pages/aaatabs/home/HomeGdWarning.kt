/*
 * Holds warning counts, a switch value and two addresses for the home warning section.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

data class HomeGdWarning(
    val switchSpider: Int = 0, // 开关
    val abnormalFlowUrl: String? = null, // 流向监控地址
    val billWarnNum: Int = 0,// 我的预警-对账
    val spliderWarnNum: Int = 0, // 异常流向
    val flowQueryUrl: String? = null // 流向查询地址
) {
    /**
     * Adds only the two warning counts and leaves out switchSpider, so 2 and 3 give 5.
     */
    val count: Int
        get() = billWarnNum + spliderWarnNum
}
