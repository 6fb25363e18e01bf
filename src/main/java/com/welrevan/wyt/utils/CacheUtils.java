/*
 * Clears several kinds of saved history by calling four static clear methods in a fixed order.
 */
package com.welrevan.wyt.utils;

import com.welrevan.wyt.cgi.data.GoToWholeVisitResult;
import com.welrevan.wyt.cgi.data.ShareReportOrderSubmitObject;
import com.welrevan.wyt.cgi.data.WorkSummaryWholeResult;

/**
 * 缓存相关工具类.
 */
public class CacheUtils {
    /**
     * Throws so the class cannot be created, even by reflection.
     */
    private CacheUtils() {
        throw new IllegalArgumentException("工具类不能初始化");
    }

    /**
     * 清空部分历史数据
     */
    public static void clearHistoryCache() {
        //清除拜访计划
        WeekPlanCgiUtils.clearWeekPlanCache();
        //清除拜访逗留时间
        GoToWholeVisitResult.clearHistory();
        //清除新批量工作日志逗留时间
        WorkSummaryWholeResult.clearHistory();
        //清除原批量工作日志逗留时间
        ShareReportOrderSubmitObject.clearHistory();
    }
}
