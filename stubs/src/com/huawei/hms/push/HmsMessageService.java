// Stand-in for HMS push (com.huawei.hms.push): HmsMessageService, written from the app's callers.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A push service: an intent it is started with goes to handleIntentMessage, which hands its extras
 * on to onMessageReceived as a RemoteMessage. There is no HMS server here; tests and runs start the
 * service with such an intent to deliver a message.
 */
public class HmsMessageService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            handleIntentMessage(intent);
        }
        return START_NOT_STICKY;
    }

    public void handleIntentMessage(Intent intent) {
        if (intent != null) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
