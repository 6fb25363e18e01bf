/*
 * Carries no data; only the type of the instance conveys meaning.
 */
package com.welrevan.wyt.event;

public class MessageCenterRefreshEvent {

    public MessageCenterRefreshEvent() {

    }
}
