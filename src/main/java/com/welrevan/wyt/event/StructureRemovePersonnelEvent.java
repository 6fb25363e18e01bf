/*
 * Holds a single structureCode string, set by its only constructor.
 */
package com.welrevan.wyt.event;

public class StructureRemovePersonnelEvent {

    public StructureRemovePersonnelEvent(String structureCode) {
        this.structureCode = structureCode;
    }

    public String structureCode;
}
