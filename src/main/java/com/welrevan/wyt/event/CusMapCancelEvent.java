/*
 * No fields; an instance signals by its type alone.
 */
package com.welrevan.wyt.event;

public class CusMapCancelEvent {

    public CusMapCancelEvent() {
    }
}
