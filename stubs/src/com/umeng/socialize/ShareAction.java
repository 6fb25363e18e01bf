// Stand-in for Umeng Share (com.umeng.socialize): ShareAction, written from the app's callers.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/**
 * A share to one platform. This device has none of the platforms' apps (WeChat, QQ), so share()
 * tells the listener it started and then that it failed with Umeng's "not installed" error 2008,
 * on the main thread.
 */
public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private BaseMediaObject media;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        UMShareListener target = listener;
        SHARE_MEDIA to = platform;
        if (target == null) {
            return;
        }
        UMShareAPI.onMainThread(() -> {
            target.onStart(to);
            target.onError(to, UMShareAPI.notInstalled(to));
        });
    }
}
