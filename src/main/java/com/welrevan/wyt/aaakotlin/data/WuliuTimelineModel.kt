package com.welrevan.wyt.aaakotlin.data

/**
 * 快递单
 * @property specificDate String? 时间（日期）  2016年06月12日
 * @property specificTime String? 时间（时间）  上午09:50:30
 * @property acceptTime String? 时间 2016-06-12 09:50:30
 * @property specificLocation String? 物流地点
 * @property specificStateText String? 物流状态 已签收
 */
data class WuliuTimelineModel (
    val specificDate: String? = null,
    val specificTime: String? = null,
    val acceptTime: String? = null,
    val specificLocation: String? = null,
    val specificStateText: String? = null
) {
    companion object {
        /**
         * Returns a fixed sample entry. 下午10:04:20 in specificTime is the 12-hour form of 22:04:20
         * in acceptTime, so both fields describe the same moment.
         */
        fun mock(): WuliuTimelineModel {
            return WuliuTimelineModel(
                "2022年07月13日",
                "下午10:04:20",
                "2022-07-13 22:04:20",
                "您的快件已送达至【本人】，快递员：王小明，联系电话：13800000000，营业部电话：13900000000，感谢您使用京东物流，期待再次为您服务。",
                "已签收"
            )
        }
    }
}
