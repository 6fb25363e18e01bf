/*
 * Pairs a second-level category id with its count, which defaults to zero.
 */
package com.welrevan.wyt.aaakotlin.data

data class MallSecondCategoryNumber(
        val typeId: String, // 二级分类id
        val typeCount: Int = 0 // 二级分类数量
)
