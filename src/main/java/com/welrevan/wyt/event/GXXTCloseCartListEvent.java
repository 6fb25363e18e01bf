/*
 * Holds nothing; only its type carries meaning.
 */
package com.welrevan.wyt.event;

public class GXXTCloseCartListEvent {

    public GXXTCloseCartListEvent() {
    }
}
