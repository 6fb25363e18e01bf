/*
 * Holds no data; its type is the whole message.
 */
package com.welrevan.wyt.event;

public class CustChangeEvent {

    public CustChangeEvent() {
    }
}
