/*
 * Turns an incoming push intent into a local notification. onStartCommand reads the message, title
 * and extras from the intent's extras and passes a JPushLocalNotification to JPushInterface with
 * the application context. An intent that is null or has no extras goes straight to the superclass
 * and posts nothing.
 */
package com.welrevan.wyt.im.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import com.welrevan.b2b.platform.kit.util.Utils;

import java.util.Random;

/**
 * 将收到的推送内容转为本地通知显示
 */
public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null)
            return super.onStartCommand(intent, flags, startId);
        Bundle bundle = intent.getExtras();
        if (bundle == null)
            return super.onStartCommand(intent, flags, startId);

        // Fallback id in 10000..19999: nextInt(10000) gives 0..9999 and 10000 is added, so a draw
        // of 4321 becomes 14321.
        int notifyId = new Random().nextInt(10000) + 10000;

        // getInt returns 0 when the key is absent, so only a positive id from the push replaces
        // the random one.
        if (bundle.getInt("cn.jpush.android.NOTIFICATION_ID") > 0)
            notifyId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
        JPushLocalNotification ln = new JPushLocalNotification();
        ln.setBuilderId(0L);
        ln.setContent(bundle.getString("cn.jpush.android.MESSAGE"));
        ln.setTitle(bundle.getString("cn.jpush.android.TITLE"));
        ln.setNotificationId(notifyId);
        ln.setBroadcastTime(System.currentTimeMillis());

        ln.setExtras(bundle.getString("cn.jpush.android.EXTRA"));
        JPushInterface.addLocalNotification(Utils.getApp(), ln);

        return super.onStartCommand(intent, flags, startId);
    }
}
