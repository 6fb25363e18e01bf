/*
 * Stateless class; only its type carries information.
 */
package com.welrevan.wyt.event;

public class ReportOrderProductChangeEvent {

    public ReportOrderProductChangeEvent() {
    }
}
