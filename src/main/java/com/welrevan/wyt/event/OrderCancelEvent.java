/*
 * No state at all; only the instance's type carries meaning.
 */
package com.welrevan.wyt.event;

/**
 * 订单取消事件
 */

public class OrderCancelEvent {

    public OrderCancelEvent() {
    }
}
