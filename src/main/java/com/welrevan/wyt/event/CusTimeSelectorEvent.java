package com.welrevan.wyt.event;

/**
 * 自定义时间段选择的结果: className is the "activity" key the requesting screen sent, the times are
 * in the yyyy年MM月dd日 pattern.
 */
public class CusTimeSelectorEvent {

    public String className;
    public String startTime;
    public String endTime;

    public CusTimeSelectorEvent(String className, String startTime, String endTime) {
        this.className = className;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
