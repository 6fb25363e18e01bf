/*
 * Event holding one int position, fixed when the event is built.
 */
package com.welrevan.wyt.event;

public class VisitMomentEvent {
    public int position;
    public VisitMomentEvent(int position) {
        this.position = position;
    }
}
