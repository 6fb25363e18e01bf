/*
 * Pairs a class name with Joda-Time start and end DateTime values; the constructor stores them
 * unchecked, so null values or a start after the end pass through.
 */
package com.welrevan.wyt.event;

import org.joda.time.DateTime;

public class SalesTimeSelectorEvent {
    /**
     * 需要返回时间的页面类名
     */
    public String className;
    public DateTime startTime;
    public DateTime endTime;

    public SalesTimeSelectorEvent(String className, DateTime startTime, DateTime endTime) {
        this.className = className;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
