/*
 * Carries one product row of a commission detail, with every field defaulted so that any subset
 * can be passed.
 */
package com.welrevan.wyt.aaakotlin.data

data class TiChengDetailModel(
    val prodName: String = "",
    val outPrice: String = "",
    val outQuantity: String = "",
    val totalPrice: String = "",
    val prodNo: String = "",
    val prodSpecification: String = "",
    val manufacturer: String = "",
    val integralRate: String = "",
    val integralPoint: String = "",
    val integralType: Int = 0,
    val integralNumber: String = "",
    val prodPicture: ProduectPicture = ProduectPicture()
) {
    companion object {
        fun mock(): TiChengDetailModel {
            // The first two arguments bind by position to prodName and outPrice; the named ones
            // fill the rest, so outQuantity and the integral fields keep their defaults.
            return TiChengDetailModel(
                "小儿止咳糖浆(999)",
                "15.00",
                totalPrice = "150.00",
                prodSpecification = "120ml",
                manufacturer = "华润三九(雅安)药业有限公司"
            )
        }
    }
}
