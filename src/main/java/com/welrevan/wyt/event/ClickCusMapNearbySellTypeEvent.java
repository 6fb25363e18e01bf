/*
 * Carries one int sourceType, set by its only constructor.
 */
package com.welrevan.wyt.event;

public class ClickCusMapNearbySellTypeEvent {
    public int sourceType;
    public ClickCusMapNearbySellTypeEvent(int sourceType) {
        this.sourceType = sourceType;
    }
}
