/*
 * Empty signal type with a do-nothing constructor.
 */
package com.welrevan.wyt.event;

public class CusMapBackEvent {

    public CusMapBackEvent() {
    }
}
