package com.welrevan.wyt.utils;

import com.welrevan.b2b.platform.kit.util.SPUtils;

public class GuideUtils {

    /**
     * 新手引导使用到的key
     */
    private static final String GUIDE_KEY = "sp_play_guide";
    /**
     * 工具类不能初始化
     */
    private GuideUtils(){
        throw new IllegalArgumentException("工具类不能初始化");
    }

    /**设置第一次播放完新手引导动画
     *
     */
    public static void playGuide() {
        // Stores the flag under GUIDE_KEY with "70481" appended, so any reader must build the same
        // combined key.
        SPUtils.getInstance().put(GUIDE_KEY + "70481" ,true);
    }

    /**
     * 是否需要播放新手引导
     *
     * @return true 需要播放，false 不需要播放
     */
    public static boolean isNeedPalyGuide() {
        // Reads back the flag playGuide stores, under the same combined key.
        return !SPUtils.getInstance().getBoolean(GUIDE_KEY + "70481", false);
    }
}
