/*
 * No fields and an empty constructor, so only the type matters.
 */
package com.welrevan.wyt.event;

public class RefreshBindAccountEvent {
    public RefreshBindAccountEvent() {
    }
}
