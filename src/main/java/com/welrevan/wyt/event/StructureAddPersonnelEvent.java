/*
 * Carries a structure code and, optionally, a list of user beans that is stored by reference, not
 * copied.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.OrganizationalManagementPersonnelResult;

import java.util.List;

public class StructureAddPersonnelEvent {

    /**
     * The code-only form leaves userList null rather than empty, so iterate it only after a null
     * check.
     */
    public StructureAddPersonnelEvent(String structureCode) {
        this.structureCode = structureCode;
    }

    public List<OrganizationalManagementPersonnelResult.UserListBean> userList;

    public StructureAddPersonnelEvent(String structureCode, List<OrganizationalManagementPersonnelResult.UserListBean> userList) {
        this.structureCode = structureCode;
        this.userList = userList;
    }

    public String structureCode;
}
