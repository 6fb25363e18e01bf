/*
 * Field-free signal; its only member is an empty constructor.
 */
package com.welrevan.wyt.event;

//挂起客户
public class CloseCusEvent {

    public CloseCusEvent() {
    }
}
