// Stand-in for JCore/JPush (cn.jpush): JCommonService, the service an app subclasses for the SDK to keep alive.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Random;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

/**
 * The SDK's connection: an intent it is started with carries a push from the JPush server (there is
 * none here; tests and runs start the app's subclass with a push's JPushInterface.EXTRA_* to deliver
 * one). A custom message (EXTRA_MESSAGE) is broadcast to the app as ACTION_MESSAGE_RECEIVED; a
 * notification (EXTRA_ALERT) is shown and broadcast as ACTION_NOTIFICATION_RECEIVED. Nothing is
 * delivered while the push is stopped.
 */
public class JCommonService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || intent.getExtras() == null || JPushInterface.isPushStopped(this)) {
            return START_NOT_STICKY;
        }
        Intent push = new Intent().setPackage(getPackageName()).putExtras(intent.getExtras());
        if (intent.hasExtra(JPushInterface.EXTRA_MESSAGE)) {
            sendBroadcast(push.setAction(JPushInterface.ACTION_MESSAGE_RECEIVED));
        } else if (intent.hasExtra(JPushInterface.EXTRA_ALERT)) {
            int id = intent.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0);
            id = id > 0 ? id : new Random().nextInt(10000) + 1;
            JPushLocalNotification shown = new JPushLocalNotification();
            shown.setNotificationId(id);
            shown.setTitle(intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE));
            shown.setContent(intent.getStringExtra(JPushInterface.EXTRA_ALERT));
            shown.setExtras(intent.getStringExtra(JPushInterface.EXTRA_EXTRA));
            shown.setBroadcastTime(System.currentTimeMillis());
            JPushInterface.addLocalNotification(this, shown);
            sendBroadcast(push.setAction(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, id));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
