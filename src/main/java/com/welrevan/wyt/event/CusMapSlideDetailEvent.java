/*
 * Reports a panel state with a height and the current CustomerModel; state is meant to hold one of
 * the five constants, 1 through 5, though the constructor accepts any int.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.aaakotlin.data.CustomerModel;

public class CusMapSlideDetailEvent {

    public static final int STATE_DRAGGING = 1;
    public static final int STATE_HIDDEN = 2;
    public static final int STATE_COLLAPSED = 3;
    public static final int STATE_ANCHORED = 4;
    public  static final int STATE_EXPANDED = 5;

    public int state;
    public int height;

    public CustomerModel curCust;

    public CusMapSlideDetailEvent(int state, int height, CustomerModel curCust) {
        this.state = state;
        this.height = height;
        this.curCust = curCust;
    }
}
