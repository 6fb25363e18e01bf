/*
 * Stateless marker type with only an empty public constructor.
 */
package com.welrevan.wyt.event;

public class OrderListRefreshEvent {

    public OrderListRefreshEvent() {

    }
}
