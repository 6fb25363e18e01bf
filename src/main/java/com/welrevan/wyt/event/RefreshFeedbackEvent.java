/*
 * Empty signal type: no fields, and the constructor body is empty.
 */
package com.welrevan.wyt.event;

public class RefreshFeedbackEvent {

    public RefreshFeedbackEvent() {

    }
}
