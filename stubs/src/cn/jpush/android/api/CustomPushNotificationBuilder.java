// Stand-in for JPush (cn.jpush): CustomPushNotificationBuilder, written from the app's callers.
package cn.jpush.android.api;

import android.content.Context;

/** A notification layout and the ids of its icon, title and text views, kept for a builder id. */
public class CustomPushNotificationBuilder {
    public final int layoutId, iconViewId, titleViewId, textViewId;
    public int layoutIconDrawable;
    public String developerArg0;

    public CustomPushNotificationBuilder(Context context, int layoutId, int iconViewId, int titleViewId, int textViewId) {
        this.layoutId = layoutId;
        this.iconViewId = iconViewId;
        this.titleViewId = titleViewId;
        this.textViewId = textViewId;
    }
}
