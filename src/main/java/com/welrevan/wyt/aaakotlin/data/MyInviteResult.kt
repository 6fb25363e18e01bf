/*
 * Carries invited members with an optional total count and a can-go-next flag, defaulting to none.
 */
package com.welrevan.wyt.aaakotlin.data

data class MyInviteResult(
    val totalSize: Int? = null,
    val isCanGoNext: Boolean = false,
    val inviterInfos: List<MemberModel>? = null
)
