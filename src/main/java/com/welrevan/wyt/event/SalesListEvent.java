/*
 * Holds one salesState string, stored unchanged from the constructor.
 */
package com.welrevan.wyt.event;

public class SalesListEvent {
    public String salesState;

    public SalesListEvent(String salesState) {
        this.salesState = salesState;
    }
}
