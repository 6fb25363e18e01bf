/*
 * Describes one seckill item: a product number and name, a nullable BigDecimal price, and a
 * picture.
 */
package com.welrevan.wyt.aaakotlin.data

import com.welrevan.wyt.cgi.data.MerchandiseModel
import java.math.BigDecimal

/**
 * Only merchandisePicture is non-null, so an item cannot be built without one.
 */
data class SeckillModel(
    val prodNo: String?, //109225,
    val seckillPrice: BigDecimal?,//0,
    val prodName: String?,//"OY.卡素奶油千层蛋糕  *8",
    val merchandisePicture: MerchandiseModel.MerchandisePicture
)
