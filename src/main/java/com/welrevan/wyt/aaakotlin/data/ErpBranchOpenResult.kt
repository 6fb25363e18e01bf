/*
 * Wraps one page of branch-opening items with total count and next-page flag.
 */
package com.welrevan.wyt.aaakotlin.data

data class ErpBranchOpenResult constructor(
    val totalSize: Int = 0,   // 总条数
    val isCanGoNext: Boolean = true,   // 是否可以进入下一页
    val list: List<ErpBranchOpenItemModel>?
)
