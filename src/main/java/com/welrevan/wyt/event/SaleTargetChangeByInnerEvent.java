/*
 * Has only an empty public constructor and no fields.
 */
package com.welrevan.wyt.event;

public class SaleTargetChangeByInnerEvent {
    public SaleTargetChangeByInnerEvent() {
    }
}
