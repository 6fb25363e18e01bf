/*
 * Field-free signal type; its class alone identifies it.
 */
package com.welrevan.wyt.event;

public class MyProfileRefreshEvent {

    public MyProfileRefreshEvent() {

    }
}
