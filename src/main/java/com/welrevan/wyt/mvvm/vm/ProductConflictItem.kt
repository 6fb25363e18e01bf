package com.welrevan.wyt.mvvm.vm

/**
 * 产品冲突项数据类
 */
data class ProductConflictItem(
    val salespersonName: String,
    val regionName: String,
    val productList: String
)
