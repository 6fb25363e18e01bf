/*
 * Exposes static hooks around the analytics library's MobclickAgent; only onKillProcess forwards a
 * call, passing the application from Utils.getApp(), while initMobAgent and both onEvent overloads
 * do nothing.
 */
package com.welrevan.wyt.constant;

import com.umeng.analytics.MobclickAgent;
import com.welrevan.b2b.platform.kit.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class UmMobclickAgent {

    public static void initMobAgent(){
    }

    public static void onKillProcess() {
        MobclickAgent.onKillProcess(Utils.getApp());
    }

    private static HashMap<String, String> mapKey = new HashMap<String, String>() {

    };

    // Event reporting is disabled.
    public static void onEvent(String key) {
    }

    public static void onEvent(String key, Map<String, String> obj) {
    }
}
