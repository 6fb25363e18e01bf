/*
 * Holds one int curchart, stored with no range check.
 */
package com.welrevan.wyt.event;

/**
 * 选择不同的图表Event
 */

public class SelectChartEvent {
    public int curchart;

    public SelectChartEvent(int curchart) {
        this.curchart = curchart;
    }
}
