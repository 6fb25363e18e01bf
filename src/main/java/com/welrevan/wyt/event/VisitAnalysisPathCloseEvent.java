/*
 * Holds one id string, stored exactly as the constructor receives it.
 */
package com.welrevan.wyt.event;

public class VisitAnalysisPathCloseEvent {

    public String id;

    public VisitAnalysisPathCloseEvent(String id) {
        this.id = id;
    }
}
