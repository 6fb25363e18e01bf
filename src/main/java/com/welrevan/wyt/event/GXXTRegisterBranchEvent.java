/*
 * Carries a list of GXXTRegisterBranch entries; the constructor stores the caller's list itself
 * rather than a copy.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.GXXTRegisterBranchResult;

import java.util.List;

public class GXXTRegisterBranchEvent {

    public List<GXXTRegisterBranchResult.GXXTRegisterBranch> branchList;

    public GXXTRegisterBranchEvent(List<GXXTRegisterBranchResult.GXXTRegisterBranch> branchList) {
        this.branchList = branchList;
    }
}
