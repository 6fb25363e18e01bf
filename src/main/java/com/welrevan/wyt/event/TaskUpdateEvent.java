/*
 * Carries no data, and its constructor body is empty.
 */
package com.welrevan.wyt.event;

public class TaskUpdateEvent {

    public TaskUpdateEvent() {

    }
}
