/*
 * Activity that only passes onCreate to the Umeng share library's WXCallbackActivity, so all
 * callback handling is inherited.
 */
package com.welrevan.wyt.debug.wxapi;

import android.os.Bundle;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * debug 模式下使用
 */
public class WXEntryActivity extends WXCallbackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
