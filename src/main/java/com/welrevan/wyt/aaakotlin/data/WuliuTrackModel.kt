package com.welrevan.wyt.aaakotlin.data

/**
 * 快递数据
 * @property transportCode String? 订单号
 * @property shipperName String? 快递公司名称    顺丰
 * @property details List<WuliuTimelineModel>? 快递单
 * @property shipperCode String? 快递公司编码   SF
 */
data class WuliuTrackModel(
    val transportCode: String? = "",
    val shipperName: String? = "",
    val details: List<WuliuTimelineModel>? = listOf(),
    val shipperCode: String? = "",
) {
    companion object {
        fun mock(): WuliuTrackModel {
            // The range 0..3 is inclusive, so the sample holds four identical timeline entries.
            // The tracking number starts with shipperCode SF.
            return WuliuTrackModel(
                "SF1368930950456",
                "顺丰",
                (0..3).map { WuliuTimelineModel.mock() },
                "SF"
            )
        }
    }
}
