/*
 * Holds a category id and name; mockAll gives an entry named 全部 that keeps the default categoryId.
 */
package com.welrevan.wyt.aaakotlin.data

/**
 * 分类model
 */
data class CategoryModel(
    val categoryId: String = "",
    val categoryName: String = ""
) {
    companion object {
        fun mockAll(): CategoryModel {
            return CategoryModel(categoryName = "全部")
        }
    }
}
