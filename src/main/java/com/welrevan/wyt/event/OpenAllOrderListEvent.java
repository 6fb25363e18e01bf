/*
 * Empty class relying on Java's default constructor; it holds no state.
 */
package com.welrevan.wyt.event;

public class OpenAllOrderListEvent {
}
