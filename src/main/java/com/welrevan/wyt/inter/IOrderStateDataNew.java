/*
 * Supplies order list filters as one OrderListEventNew object rather than separate strings.
 */
package com.welrevan.wyt.inter;

import com.welrevan.wyt.event.OrderListEventNew;

public interface IOrderStateDataNew {
    OrderListEventNew getEvent();
}
