/*
 * Carries a structure code and, optionally, one lower-structure department bean from an
 * OrganizationalManagementResult.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.OrganizationalManagementResult;

public class StructureAddDepartmentEvent {

    /**
     * The code-only form leaves department null, so receivers must check it before use; both
     * constructors store structureCode unchanged.
     */
    public StructureAddDepartmentEvent(String structureCode) {
        this.structureCode = structureCode;
    }

    public OrganizationalManagementResult.LowerStructureListBean department;

    public StructureAddDepartmentEvent(String structureCode, OrganizationalManagementResult.LowerStructureListBean department) {
        this.structureCode = structureCode;
        this.department = department;
    }

    public String structureCode;
}
