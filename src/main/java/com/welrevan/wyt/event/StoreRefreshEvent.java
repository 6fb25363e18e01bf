/*
 * Holds nothing; an instance's class is its entire content.
 */
package com.welrevan.wyt.event;

public class StoreRefreshEvent {

    public StoreRefreshEvent() {

    }
}
