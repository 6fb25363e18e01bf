/*
 * Holds one order record with string fields that default to empty and a detail list that defaults
 * to null, plus a mock factory for sample data.
 */
package com.welrevan.wyt.aaakotlin.data

data class TiChengModel(
    val integralIncomeId: String = "",
    val branchName: String = "",
    val custName: String = "",
    val orderCode: String = "",
    val salesmanName: String = "",
    val orderTime: String = "",
    val orderAmount: String = "",
    val integralNumber: String = "",
    val orderType: String = "",
    val integralSource: String = "",
    val integralSourceName: String = "",
    val integralIncomeDetailVos: List<TiChengDetailModel>? = null,
) {

    companion object {
        fun mock(): TiChengModel {
            // The range 0..12 is inclusive, so the mock holds 13 details, each from
            // TiChengDetailModel.mock().
            val detailList = (0..12).map {
                TiChengDetailModel.mock()
            }
            // Arguments left out here, such as integralIncomeId and orderType, keep their
            // empty-string defaults.
            return TiChengModel(
                branchName = "张三的测试店铺1",
                custName = "张三测试药店",
                orderCode = "dd_20220610_000009",
                orderTime = "2022-06-10 15:01:00",
                orderAmount = "1300.20",
                integralNumber = "17.16",
                integralIncomeDetailVos = detailList
            )
        }
    }
}
