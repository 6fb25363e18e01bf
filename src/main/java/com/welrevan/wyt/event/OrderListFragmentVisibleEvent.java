/*
 * Carries no data; the type alone is the message.
 */
package com.welrevan.wyt.event;

public class OrderListFragmentVisibleEvent {

    public OrderListFragmentVisibleEvent() {
    }
}
