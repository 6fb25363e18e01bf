// Stand-in for Umeng Share (com.umeng.socialize): UMShareAPI, written from the app's callers.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in and sharing through WeChat, on a device whose WeChat user is a setting: isInstall says yes, and
 * getPlatformInfo (WeChat sign-in) completes with that user's unionid, read from the system property
 * {@code wechat.unionId} (by default the one the stub server's seed binds to sales02).
 */
public class UMShareAPI {
    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String unionId = System.getProperty("wechat.unionId", "wx-union-sales02");
        Map<String, String> user = new HashMap<>();
        user.put("unionid", unionId);
        user.put("uid", unionId);
        user.put("openid", "open-" + unionId);
        user.put("name", "微信用户");
        onMainThread(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_GET_PROFILE, user);
        });
    }

    /** No platform app was started, so no result belongs to a share or sign-in here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
