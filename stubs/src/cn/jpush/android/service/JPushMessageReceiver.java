// Stand-in for JPush (cn.jpush): JPushMessageReceiver, written from the app's callers.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/**
 * Turns JPush broadcasts (JPushInterface.ACTION_*, with the EXTRA_* of the message) into the
 * callbacks below; the base callbacks do nothing. JPushInterface.init sends the registration one.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    /**
     * JPush passes a tapped notification to onNotifyMessageOpened; this stub's onReceive does not
     * handle ACTION_NOTIFICATION_OPENED, and nothing here calls onCommandResult or
     * onInAppMessageShow.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(action)) {
            onRegister(context, intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID));
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(action)) {
            onConnected(context, intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false));
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) {
            onMessage(context, customMessage(intent));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) {
            onNotifyMessageArrived(context, notificationMessage(intent));
        }
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onInAppMessageShow(Context context, NotificationMessage message) {
    }

    private static CustomMessage customMessage(Intent intent) {
        CustomMessage message = new CustomMessage();
        message.messageId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
        message.title = intent.getStringExtra(JPushInterface.EXTRA_TITLE);
        message.message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
        message.extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        return message;
    }

    private static NotificationMessage notificationMessage(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
        message.notificationId = intent.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0);
        message.notificationTitle = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        message.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
        message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        return message;
    }
}
