package com.welrevan.b2b.platform.kit.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Hands a scanned code on to the company's B2B app, which is installed beside this one.
 */
public final class OpenB2BApp {

    /** The B2B app's package. */
    private static final String B2B_PACKAGE = "com.welrevan.b2b";

    private OpenB2BApp() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /** 0 when the B2B app is installed, 1 when it is not. */
    public static int checkB2BExist(Context context) {
        try {
            context.getPackageManager().getPackageInfo(B2B_PACKAGE, 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    /** Opens the B2B app for the user with the scanned code; throws when it cannot be started. */
    public static void openApp(Activity activity, String userId, String userName, String code) throws Exception {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(B2B_PACKAGE);
        if (intent == null) {
            throw new ActivityNotFoundException(B2B_PACKAGE);
        }
        intent.putExtra("userId", userId);
        intent.putExtra("userName", userName);
        intent.putExtra("code", code);
        activity.startActivity(intent);
    }
}
