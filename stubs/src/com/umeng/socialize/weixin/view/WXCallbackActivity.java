// Stand-in for Umeng Share (com.umeng.socialize): WXCallbackActivity, the screen WeChat answers to.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/** WeChat is not on this device, so there is never an answer to take: the screen closes at once. */
public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
