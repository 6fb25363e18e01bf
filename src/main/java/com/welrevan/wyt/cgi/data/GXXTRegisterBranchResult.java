/*
 * Lists branches that GXXTRegisterSubmit can carry. Each Serializable branch has a checked flag
 * and an initials string beside its id and names.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.util.List;

public class GXXTRegisterBranchResult extends ResponseBaseResult<GXXTRegisterBranchResult.DataBean> {

    public static class DataBean {
        public List<GXXTRegisterBranch> branchList;
    }

    public static class GXXTRegisterBranch implements Serializable {
        public String branchId;
        public String branchName;
        public String branchShortName;
        public boolean checked;
        public String initials;
    }
}
