/*
 * Has no fields; its only member is an empty constructor.
 */
package com.welrevan.wyt.event;

public class VisitAnalysisCloseEvent {
    public VisitAnalysisCloseEvent() {
    }
}
