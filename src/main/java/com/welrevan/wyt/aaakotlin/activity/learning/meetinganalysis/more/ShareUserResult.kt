/*
 * Holds one page of share users and whether another page follows.
 */
package com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis.more

import com.welrevan.wyt.aaakotlin.data.ShareUserModel

data class ShareUserResult(
    val isCanGoNext: Boolean = false,
    val list: List<ShareUserModel>? = null
)
