package com.welrevan.wyt.aaakotlin.data

/**
 * Every field has a default, so an instance builds with no arguments.
 */
data class HintWordModel(
    val hintWordId: Int = 0, // 提示语id
    val userIdentity: Int = 0, // 发布类型
    val hintWordType: Int = 0, // 提示语类型
    val hintWordTitle: String? = null, // 提示语标题
    val hintWordContent: String? = null, // 提示语内容
    val hintWordIcon: String? = null // 图标
)
