/*
 * Holds custTypes as a single String, stored unchanged from the constructor.
 */
package com.welrevan.wyt.event;

/**
 * 按照客户属性过滤的Event
 */

public class Top100CustomChosenEvent {

    public String custTypes;


    public Top100CustomChosenEvent(String custTypes) {
        this.custTypes = custTypes;
    }
}
