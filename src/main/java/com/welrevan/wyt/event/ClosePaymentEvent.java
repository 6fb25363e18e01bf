/*
 * Empty signal type with a do-nothing constructor.
 */
package com.welrevan.wyt.event;

/**
 * 协同出单-客户付款
 */
public class ClosePaymentEvent {

    public ClosePaymentEvent() {
    }
}
