// Stand-in for Umeng Share (com.umeng.socialize): ShareAction, written from the app's callers.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A share to one platform. share() keeps it in SHARED, where a test reads what was shared, and tells
 * the listener, on the main thread, that it started and then that it was done.
 */
public class ShareAction {
    /** Every share made, the last one last. */
    public static final List<ShareAction> SHARED = new ArrayList<>();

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

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public BaseMediaObject getMedia() {
        return media;
    }

    public void share() {
        SHARED.add(this);
        UMShareListener target = listener;
        SHARE_MEDIA to = platform;
        if (target == null) {
            return;
        }
        UMShareAPI.onMainThread(() -> {
            target.onStart(to);
            target.onResult(to);
        });
    }
}
