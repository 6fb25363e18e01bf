package com.welrevan.wyt.aaakotlin.data

/**
 * 团队圈子列表的返回：有圈子的团队
 */
data class FindTeamResult(val list: List<TeamModel>? = null)
