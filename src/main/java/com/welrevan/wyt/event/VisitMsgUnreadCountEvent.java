/*
 * Event holding one int count, fixed when the event is built.
 */
package com.welrevan.wyt.event;

public class VisitMsgUnreadCountEvent {
    public int count;

    public VisitMsgUnreadCountEvent(int count) {
        this.count = count;
    }
}
