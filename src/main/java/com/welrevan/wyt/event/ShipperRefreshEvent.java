/*
 * No payload; the public constructor has an empty body.
 */
package com.welrevan.wyt.event;

public class ShipperRefreshEvent {

    public ShipperRefreshEvent() {

    }
}
