/*
 * Sends a panel state code, a height and the current customer together; the constants number the
 * states 1 to 5, but the constructor does no range check.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.aaakotlin.data.CustomerModel;

public class CusMapSlideEvent {

    public static final int STATE_DRAGGING = 1;
    public static final int STATE_HIDDEN = 2;
    public static final int STATE_COLLAPSED = 3;
    public static final int STATE_ANCHORED = 4;
    public  static final int STATE_EXPANDED = 5;

    public int state;
    public int height;
    public CustomerModel curCust;

    public CusMapSlideEvent(int state, int height, CustomerModel curCust) {
        this.state = state;
        this.height = height;
        this.curCust = curCust;
    }


}
