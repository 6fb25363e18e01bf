package com.welrevan.wyt.event;

/**
 * 年月时间段选择的结果: className is the "activity" key the requesting screen sent, the times are
 * in the selector's year-month pattern.
 */
public class CusTimeSelectorYMEvent {

    public String className;
    public String startTime;
    public String endTime;

    public CusTimeSelectorYMEvent(String className, String startTime, String endTime) {
        this.className = className;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
