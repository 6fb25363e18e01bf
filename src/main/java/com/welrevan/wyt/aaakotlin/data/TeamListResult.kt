/*
 * Holds the invitation list of teams, which can be null as well as empty.
 */
package com.welrevan.wyt.aaakotlin.data

data class TeamListResult(
    // 邀请列表
    val invitationList: List<TeamModel>?
)
