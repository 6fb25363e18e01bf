/*
 * Shows a Toast of a given length. The short and long entry points default to the Application from
 * Utils, and show drops empty text, takes the application Context, and then either shows the Toast
 * at once on the main thread or posts it there from any other thread.
 */
package com.welrevan.b2b.platform.kit.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows system Toasts from any thread (posted to the main thread); empty text shows nothing.
 */
public final class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void showShort(CharSequence text) {
        show(Utils.getApp(), text, Toast.LENGTH_SHORT);
    }

    public static void showShort(CharSequence text, Context context) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(Utils.getApp(), text, Toast.LENGTH_LONG);
    }

    private static void show(Context context, CharSequence text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The Toast is built on the application Context, so an Activity passed to showShort is not
        // kept by a pending Toast.
        Context appContext = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, text, duration).show();
        } else {
            HANDLER.post(() -> Toast.makeText(appContext, text, duration).show());
        }
    }
}
