/*
 * Pairs an Android Intent with a mustUpdate flag, both stored exactly as the constructor receives
 * them.
 */
package com.welrevan.wyt.event;

import android.content.Intent;

/**
 * 安装监听事件
 */
public class InstallEvent {

    public Intent intent;
    public boolean mustUpdate;

    public InstallEvent(Intent intent, boolean mustUpdate) {
        this.intent = intent;
        this.mustUpdate = mustUpdate;
    }
}
