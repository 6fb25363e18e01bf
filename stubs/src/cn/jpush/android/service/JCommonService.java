// Stand-in for JCore/JPush (cn.jpush): JCommonService, the service an app subclasses for the SDK to keep alive.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
