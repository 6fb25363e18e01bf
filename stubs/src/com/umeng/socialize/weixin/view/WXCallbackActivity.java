// Stand-in for Umeng Share (com.umeng.socialize): WXCallbackActivity, the screen WeChat answers to.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/** The stand-in answers sign-in and shares in the app itself, so WeChat never answers here: the screen closes at once. */
public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
