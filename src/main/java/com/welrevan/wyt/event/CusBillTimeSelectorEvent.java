/*
 * Carries start and end times as strings; the constructor checks neither their format nor their
 * order.
 */
package com.welrevan.wyt.event;

public class CusBillTimeSelectorEvent {

    public String startTime;
    public String endTime;

    public CusBillTimeSelectorEvent(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
