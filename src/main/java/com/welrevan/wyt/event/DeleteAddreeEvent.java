/*
 * Carries one address id string, set by the constructor.
 */
package com.welrevan.wyt.event;

public class DeleteAddreeEvent {

    public String id;

    public DeleteAddreeEvent(String id) {
        this.id = id;
    }
}
