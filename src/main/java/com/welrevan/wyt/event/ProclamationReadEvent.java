/*
 * Holds a single supInformationId string, stored unchanged from the constructor.
 */
package com.welrevan.wyt.event;

public class ProclamationReadEvent {
    public String supInformationId;

    public ProclamationReadEvent(String supInformationId) {
        this.supInformationId = supInformationId;
    }
}
