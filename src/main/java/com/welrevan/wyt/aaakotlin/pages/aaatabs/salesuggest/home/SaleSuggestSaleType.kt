/*
 * Maps each sale category to its dashboard label; 团队 and 成员 get an empty string.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

enum class SaleSuggestSaleType {
    商品, 团队, 成员, 客户, 区域;

    fun getHomeDashBoardText(): String {
        return when(this){
            商品 -> "动销商品"
            客户 -> "动销客户"
            区域 -> "动销区域"
            else -> ""
        }
    }
}
