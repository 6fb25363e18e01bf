/*
 * No fields; an instance signals only through its type.
 */
package com.welrevan.wyt.event;

public class GXXTCartNumChangedEvent {

    public GXXTCartNumChangedEvent() {
    }
}
