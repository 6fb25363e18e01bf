/*
 * Receives JPush callbacks. Every override hands the event to the base receiver first. Only
 * command results add behaviour: a log line when the vendor token registration command arrives.
 */
package com.welrevan.wyt.im.push

import android.content.Context
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.welrevan.wyt.aaakotlin.tools.ndLog

class NewMessageReceiver : JPushMessageReceiver() {
    override fun onConnected(context: Context?, connected: Boolean) {
        super.onConnected(context, connected)
    }

    override fun onCommandResult(context: Context?, message: CmdMessage?) {
        super.onCommandResult(context, message)
        // A null message is ignored once the base class has seen it, and only command code 10000
        // is acted on.
        if (message != null) {
            // 10000: vendor token registration callback
            if (message.cmd == 10000) {
                // This only logs. The platform and token the message carries are not read here.
                ndLog("厂商 token 注册回调，通过 extra 可获取对应 platform 和 token 信息\n")
            }
        }
    }

    /**
     * Unlike the other callbacks, registrationId is declared non-null.
     */
    override fun onRegister(context: Context?, registrationId: String) {
        super.onRegister(context, registrationId)
    }

    override fun onMessage(context: Context?, message: CustomMessage?) {
        super.onMessage(context, message)
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageArrived(context, message)
    }

    override fun onInAppMessageShow(context: Context?, message: NotificationMessage?) {
        super.onInAppMessageShow(context, message)
    }
}
