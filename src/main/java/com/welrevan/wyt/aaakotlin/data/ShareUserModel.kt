/*
 * Holds one shared user's table row and renders it as four display cells.
 */
package com.welrevan.wyt.aaakotlin.data

/**
 * @desc 分享用户pop使用的model
 */
data class ShareUserModel(val supAccountId: String?, val linkMan: String?, val isShare: Int = 0, val viewCount: String = "", val attendorCount: String = "") {

    /**
     * A null name shows as "-", and only isShare == 1 shows as 是.
     */
    fun getTexts() = listOf(linkMan ?: "-", if (isShare == 1) "是" else "否", viewCount, attendorCount)
}
