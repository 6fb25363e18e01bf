/*
 * Contract a data card model fulfills: header value and comparison, content state, optional
 * show-more text.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.items

import com.welrevan.wyt.aaakotlin.base.ContentState

interface DataCardProtocol {
    // 主标题比较值
    val headCompare: String
    // 主标题值
    val headValue: String
    // 内容状态
    fun getContentState(): ContentState
    // 显示更多文案
    val showMoreText: String?
}
