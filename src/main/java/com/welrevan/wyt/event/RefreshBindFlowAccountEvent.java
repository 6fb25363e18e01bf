/*
 * Holds no state; its public constructor has an empty body.
 */
package com.welrevan.wyt.event;

public class RefreshBindFlowAccountEvent {
    public RefreshBindFlowAccountEvent() {
    }
}
