/*
 * Field-less class whose only member is an empty public constructor.
 */
package com.welrevan.wyt.event;

public class RefreshTaskTargetEvent {
    public RefreshTaskTargetEvent() {
    }
}
