/*
 * No fields; instances differ from one another only by identity.
 */
package com.welrevan.wyt.event;

public class RepayingListRefreshEvent {

    public RepayingListRefreshEvent() {

    }
}
