/*
 * Holds one flag, isSevenDays; the sole constructor always overwrites its false default.
 */
package com.welrevan.wyt.event;

/**
 * 切换业绩统计的期间Event
 */
public class MyPerformanceChartEvent {

    public boolean isSevenDays = false;

    public MyPerformanceChartEvent(boolean isSevenDays) {
        this.isSevenDays = isSevenDays;
    }
}
