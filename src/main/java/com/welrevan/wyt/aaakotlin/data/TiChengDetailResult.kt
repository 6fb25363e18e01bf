/*
 * Pairs a total integral string with its detail rows, both starting empty rather than null.
 */
package com.welrevan.wyt.aaakotlin.data

class TiChengDetailResult  {

    var totalIntegralNumber: String = ""
    var integralIncomeDetailVoList: List<TiChengDetailModel> = emptyList()

}
