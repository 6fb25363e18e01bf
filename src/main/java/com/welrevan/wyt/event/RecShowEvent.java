/*
 * Holds an isHint flag; the no-argument constructor leaves it false.
 */
package com.welrevan.wyt.event;

public class RecShowEvent {
    public boolean isHint;

    public RecShowEvent() {
    }

    public RecShowEvent(boolean isHint) {
        this.isHint = isHint;
    }
}
