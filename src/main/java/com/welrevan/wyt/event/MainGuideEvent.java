/*
 * Holds one boolean, isStart, copied straight from the constructor argument.
 */
package com.welrevan.wyt.event;

/**
 * 引导页事件
 */
public class MainGuideEvent {
    public boolean isStart;

    public MainGuideEvent(boolean isStart) {
        this.isStart = isStart;
    }
}
