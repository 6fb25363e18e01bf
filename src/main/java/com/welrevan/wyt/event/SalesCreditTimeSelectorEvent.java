/*
 * Holds start and end times as strings; neither their format nor their order is checked here.
 */
package com.welrevan.wyt.event;

public class SalesCreditTimeSelectorEvent {
    public String startTime;
    public String endTime;

    public SalesCreditTimeSelectorEvent(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
