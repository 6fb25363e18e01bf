/*
 * Reads and replaces the scheduler provider stored on the MainApplication instance, so code that
 * gets it here can be switched to test schedulers.
 */
package com.welrevan.wyt.utils;

import com.welrevan.cgi.schedule.BaseSchedulerProvider;
import com.welrevan.cgi.schedule.TestSchedulerProvider;
import com.welrevan.wyt.MainApplication;

public class SchedulerProviderUtil {
    private SchedulerProviderUtil(){
        throw new IllegalStateException("工具类不能初始化");
    }
    /**
     * 获取应用中的SchedulerProvider
     *
     * @return 返回线程调度器
     */
    public static BaseSchedulerProvider getSchedulerProvider () {
        // The cast expects Utils.getApp to return a MainApplication; any other type throws
        // ClassCastException.
        BaseSchedulerProvider base = ((MainApplication) com.welrevan.b2b.platform.kit.util.Utils.getApp()).schedulerProvider;

        return base;
    }

    /**
     * 将应用的线程调度器替换为测试调度器
     */
    public static void setSchedulerProvider () {
        ((MainApplication) com.welrevan.b2b.platform.kit.util.Utils.getApp()).schedulerProvider = new TestSchedulerProvider();
    }
}
