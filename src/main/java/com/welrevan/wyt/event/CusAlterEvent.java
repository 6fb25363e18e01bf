/*
 * No fields; an instance signals only through its type.
 */
package com.welrevan.wyt.event;

//更改当前医院
public class CusAlterEvent {

    public CusAlterEvent() {
    }
}
