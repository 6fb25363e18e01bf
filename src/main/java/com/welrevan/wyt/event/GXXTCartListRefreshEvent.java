/*
 * Empty signal type with a do-nothing constructor.
 */
package com.welrevan.wyt.event;

public class GXXTCartListRefreshEvent {

    public GXXTCartListRefreshEvent() {
    }
}
