/*
 * Click handler that opens the licence send route, with no precondition.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.first

import com.welrevan.wyt.aaakotlin.tools.routeToPage

private val LicenceSendClick: () -> Unit = {
    routeToPage("/activity/LicenceSend")
}
