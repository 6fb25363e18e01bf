// Stand-in for JCore (cn.jiguang): JCollectionAuth, written from the app's callers.
package cn.jiguang.api.utils;

import android.content.Context;

/** Whether the user allowed the SDK to collect device data; kept with the JPush stand-in's state. */
public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
        context.getApplicationContext().getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).edit().putBoolean("collectionAuth", auth).apply();
    }
}
