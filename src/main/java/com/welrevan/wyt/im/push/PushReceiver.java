package com.welrevan.wyt.im.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

/**
 * The app's JPush receiver: hands each push's extras to PushNotificationManager. A custom message
 * (title, message and extra) becomes the app's own notification, a notification the SDK has shown
 * itself is passed through, and a tap on a notification opens the link in its extra.
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        String action = intent.getAction();
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) {
            PushNotificationManager.handleNotificationMsg(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) {
            PushNotificationManager.handlePassThroughNotify(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            PushNotificationManager.handleMsgClicked(context, bundle);
        }
    }
}
