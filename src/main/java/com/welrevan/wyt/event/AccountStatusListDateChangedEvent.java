/*
 * Carries no fields, so an instance signals by its type alone.
 */
package com.welrevan.wyt.event;

public class AccountStatusListDateChangedEvent {

    public AccountStatusListDateChangedEvent() {
    }

}
