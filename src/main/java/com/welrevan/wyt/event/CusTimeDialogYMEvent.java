/*
 * Carries a class name and a time string, both set by its constructor without any checks.
 */
package com.welrevan.wyt.event;

/**
 * 年月日时间Dialog
 */
public class CusTimeDialogYMEvent {

    public String className;

    public String time;

    public CusTimeDialogYMEvent(String className, String time) {
        this.className = className;
        this.time = time;
    }
}
