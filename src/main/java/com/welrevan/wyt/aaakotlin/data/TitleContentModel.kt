package com.welrevan.wyt.aaakotlin.data

/**
 * 纯标题文本
 */
data class TitleContentModel(
    val title: String, // 标题
    val content: String?, // 内容

    // 如果不为空，则用上面的标题+下面的副标题布局
    val subtitle: String? = null
)
