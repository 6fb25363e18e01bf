/*
 * Holds the result of a gift activity and derives from it the number of gifts that may be chosen.
 */
package com.welrevan.wyt.aaakotlin.data

import com.welrevan.wyt.utils.MathUtils

data class GiveMerchandiseResult(
    val tradeQuantity: String? = null,//订单参与活动赠品总数，赠品数量为0时无此字段或为null
    val isAllowAddCart: Boolean = false,//是否允许加入购物车 1是
    val activityRule: Int?,//规则类型：1 页面提交 2去购物车
    val tradeRule: Int?,//满足后自动赠送规则，不为空则弹出该赠送结果
    val merchandiseInfoVo: List<GiveMerchandiseModel>? = null,
    val activityEndTime: String? = "",//活动结束时间，yyyy-MM-dd HH:mm:ss，多规则取第一个(tradeRule=1无此字段)
) {
    /**
     * Uses tradeQuantity, else the item count as text, else "1". For example, a null quantity with
     * three items gives 3. The text from MathUtils.subZeroAndDot must parse as an integer, or
     * toInt throws.
     */
    val maxAllowNumber: Int get() {
        return MathUtils.subZeroAndDot(tradeQuantity ?: merchandiseInfoVo?.size?.toString() ?: "1").toInt()
    }
}
