/*
 * Logs each HMS push message and intent callback; calling super first keeps the default HMS
 * handling, so the overrides only add logging.
 */
package com.welrevan.wyt.im.push

import android.content.Intent
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.welrevan.wyt.aaakotlin.tools.ndLog

class MyHmsMessageService : HmsMessageService() {
    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)
        ndLog("HWPushHelper MyHmsMessageService onMessageReceived")
    }

    override fun handleIntentMessage(intent: Intent?) {
        super.handleIntentMessage(intent)
        ndLog("HWPushHelper MyHmsMessageService handleIntentMessage")
    }
}
