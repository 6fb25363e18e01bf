/*
 * Has no fields; an instance serves purely as a typed signal.
 */
package com.welrevan.wyt.event;

/**
 * 我的业绩后台变化事件
 */
public class MyPerformanceSaleTargetChangeEvent {

    public MyPerformanceSaleTargetChangeEvent() {
    }
}
