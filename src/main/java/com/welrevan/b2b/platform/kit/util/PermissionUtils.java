package com.welrevan.b2b.platform.kit.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Sends the user to the system settings where the app's permissions are granted.
 */
public final class PermissionUtils {

    private PermissionUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /** Opens this app's details page in the system settings. */
    public static void openPhoneSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
