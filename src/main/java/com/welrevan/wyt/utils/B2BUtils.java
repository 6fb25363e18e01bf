/*
 * Holds the mini-program user name and the page paths it opens; each path ends in "?" so callers
 * can append query parameters directly.
 */
package com.welrevan.wyt.utils;

/**
 * b2b工具类 - 小程序信息
 */

public class B2BUtils {
    /**
     * 小程序用户名
     */
    public static final String WX_MINIAPP = "gh_xxxxxxxxxxxx";
    /**
     * 商品详情路径
     */
    public static final String WX_MD = "pages/goodsDetail/goodsDetail?";
    /**
     * 直播路径
     */
    public static final String WX_LIVE_B2B = "pages/wap/live/live?";
    /**
     * Live page path without the "wap" prefix, used separately from WX_LIVE_B2B.
     */
    public static final String WX_LIVE = "pages/liveBroadcast/index?";
    /**
     * 528活动路径
     */
    public static final String WX_528_ACTIVITY = "pages/wap/active/active?";
}
