/*
 * Holds an unread circle count that defaults to zero, and an optional last FindModel that can be
 * reassigned.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.welrevan.wyt.aaakotlin.data.FindModel

data class NewCircleMsgResult(val circleUnReadCount: Int = 0, var lastMessage: FindModel? = null)
