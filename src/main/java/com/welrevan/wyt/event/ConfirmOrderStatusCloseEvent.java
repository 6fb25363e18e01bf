/*
 * Field-free signal; an empty constructor is its only member.
 */
package com.welrevan.wyt.event;

public class ConfirmOrderStatusCloseEvent {

    public ConfirmOrderStatusCloseEvent() {
    }
}
