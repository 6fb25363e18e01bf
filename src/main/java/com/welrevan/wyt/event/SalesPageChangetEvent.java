/*
 * Holds a position as a String rather than as a number.
 */
package com.welrevan.wyt.event;

/**
 * 销售主页的页面切换的 Event
 */

public class SalesPageChangetEvent {

    public String position;

    public SalesPageChangetEvent(String position) {
        this.position = position;
    }
}
