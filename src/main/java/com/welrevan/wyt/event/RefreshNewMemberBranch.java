/*
 * Carries a list of registration branch entries from a NewMemberAuditResult; the list reference
 * itself is stored, so it is shared rather than copied.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.NewMemberAuditResult;

import java.util.List;

public class RefreshNewMemberBranch {

    public List<NewMemberAuditResult.SupUserRegisterBranch> branchList;

    public RefreshNewMemberBranch(List<NewMemberAuditResult.SupUserRegisterBranch> branchList) {
        this.branchList = branchList;
    }

}
