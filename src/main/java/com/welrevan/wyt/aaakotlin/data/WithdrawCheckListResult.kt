package com.welrevan.wyt.aaakotlin.data

/**
 * 列表查询接口返回结果
 * @property totalSize 总数
 * @property list 数据
 */
data class WithdrawCheckListResult(
    val totalSize: String? = null,
    val list: List<WithdrawCheckItem>? = null,
    val isCanGoNext: Boolean = false
)
