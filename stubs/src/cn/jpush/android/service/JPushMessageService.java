// Stand-in for JPush (cn.jpush): JPushMessageService, written from the app's callers.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * The service form of JPushMessageReceiver: an intent it is started with (a JPush action and the
 * message's extras) becomes the matching callback; the base callbacks do nothing.
 */
public class JPushMessageService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            JPushMessageService service = this;
            // onStartCommand forwards only four callbacks; onCommandResult and onInAppMessageShow
            // are not forwarded here, while JPush also delivers those to this service.
            new JPushMessageReceiver() {
                @Override
                public void onConnected(Context context, boolean isConnected) {
                    service.onConnected(context, isConnected);
                }

                @Override
                public void onRegister(Context context, String registrationId) {
                    service.onRegister(context, registrationId);
                }

                @Override
                public void onMessage(Context context, CustomMessage customMessage) {
                    service.onMessage(context, customMessage);
                }

                @Override
                public void onNotifyMessageArrived(Context context, NotificationMessage message) {
                    service.onNotifyMessageArrived(context, message);
                }
            }.onReceive(this, intent);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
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
}
