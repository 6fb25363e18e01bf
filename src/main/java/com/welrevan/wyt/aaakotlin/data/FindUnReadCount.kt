package com.welrevan.wyt.aaakotlin.data

/**
 * 团队圈子未读数
 */
data class FindUnReadCount(val count: Int = 0)
