/*
 * Pairs an int source value with one RegionBean; both are stored exactly as passed.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.RegionResult;

public class RegionBeanEvent {

    public int source;
    public RegionResult.RegionBean item;

    public RegionBeanEvent(int source, RegionResult.RegionBean item) {
        this.source = source;
        this.item = item;
    }
}
