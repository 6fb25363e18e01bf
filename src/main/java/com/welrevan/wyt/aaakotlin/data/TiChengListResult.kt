package com.welrevan.wyt.aaakotlin.data

//我的提成，列表
data class TiChengListResult(
    val totalSize: Int = 0,
    var totalIntegralNumber: String = "",
    val integralInfoList: List<TiChengModel>? = null,
    val isCanGoNext: Boolean = false
) {
}
