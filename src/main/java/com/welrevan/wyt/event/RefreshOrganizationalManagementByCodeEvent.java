/*
 * Holds one structureCode string; the field is declared after the constructor that sets it.
 */
package com.welrevan.wyt.event;

public class RefreshOrganizationalManagementByCodeEvent {

    public RefreshOrganizationalManagementByCodeEvent(String structureCode) {
        this.structureCode = structureCode;
    }

    public String structureCode;
}
