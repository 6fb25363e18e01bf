/*
 * Field-free signal; its only member is an empty constructor.
 */
package com.welrevan.wyt.event;

public class CusMapUpdateInfoEvent {

    public CusMapUpdateInfoEvent() {
    }
}
