/*
 * Carries a structureCode string, set by its only constructor.
 */
package com.welrevan.wyt.event;

public class CloseOrganizationalManagementByCodeEvent {
    public String structureCode;

    public CloseOrganizationalManagementByCodeEvent(String structureCode) {
        this.structureCode = structureCode;
    }

}
