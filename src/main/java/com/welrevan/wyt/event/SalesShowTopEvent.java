/*
 * Holds one boolean, isOpen, set from the constructor's sole argument.
 */
package com.welrevan.wyt.event;

/**
 * 销售订单筛选操作Event
 */
public class SalesShowTopEvent {
    // true-展示筛选，false-关闭筛选
    public boolean isOpen;

    public SalesShowTopEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }
}
