/*
 * Holds an int notChangePageType; the no-argument constructor leaves it at 0.
 */
package com.welrevan.wyt.event;

public class SalesCreditCustStateChangEvent {

    public int notChangePageType;

    public SalesCreditCustStateChangEvent() {
    }

    public SalesCreditCustStateChangEvent(int notChangePageType) {
        this.notChangePageType = notChangePageType;
    }
}
