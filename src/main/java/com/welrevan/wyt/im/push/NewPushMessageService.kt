/*
 * Handles JPush SDK callbacks by extending JPushMessageService. Each override calls its superclass
 * first, so the SDK's default handling always runs. Only onCommandResult adds behavior: it logs
 * when the command code is 10000.
 */
package com.welrevan.wyt.im.push

import android.content.Context

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService

import com.welrevan.wyt.aaakotlin.tools.ndLog

class NewPushMessageService : JPushMessageService() {
    /**
     * SDK 服务连接状态变更回调
     */
    override fun onConnected(context: Context?, connected: Boolean) {
        super.onConnected(context, connected)
    }

    /**
     * 命令回调，其中包含厂商 token 注册回调
     */
    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage?) {
        // The superclass runs before the branch, so the default processing happens for every
        // command code, not just 10000.
        super.onCommandResult(context, cmdMessage)
        // A null cmdMessage gives a null cmd, which matches no branch, so nothing is logged. Any
        // code other than 10000 is also ignored.
        when (cmdMessage?.cmd) {
            10000 -> {
                //厂商 token 注册回调
                ndLog("\u5382\u5546 token \u6ce8\u518c\u56de\u8c03\uff0c\u901a\u8fc7 extra \u53ef\u83b7\u53d6\u5bf9\u5e94 platform \u548c token \u4fe1\u606f\n")
            }
        }
    }

    /**
     * JPush 注册成功回调
     */
    override fun onRegister(context: Context?, registrationId: String) {
        super.onRegister(context, registrationId)
    }

    /**
     * 自定义消息回调
     */
    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
    }

    /**
     * 通知消息到达回调
     */
    override fun onNotifyMessageArrived(context: Context?, notificationMessage: NotificationMessage?) {
        // The notification is passed through unchanged. No app logic inspects it here.
        super.onNotifyMessageArrived(context, notificationMessage)
    }

    /**
     * 应用内消息展示回调
     */
    override fun onInAppMessageShow(context: Context?, notificationMessage: NotificationMessage?) {
        super.onInAppMessageShow(context, notificationMessage)
    }
}
