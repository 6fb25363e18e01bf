/*
 * Wraps a paged list of organization members, each described by a UserListBean.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class OrganizationalManagementPersonnelResult extends ResponseBaseResult<OrganizationalManagementPersonnelResult.DataBean> {

    public static class DataBean extends LogicalResponseBasePage {

        public List<UserListBean> userList;

    }

    /**
     * One member entry; OrganizationalManagementResult reuses this type for its structureList.
     */
    public static class UserListBean {
        public String structureName;
        public String userPic;
        public String userName;
        public String userPhone;
        public String userPosition;
        public int employeeType; //0:绑定可小程可app 1:已禁用 2:只允许app登录 3:只允许可小程登录
        public String supUserId;
        public String supplierId;
        public String supplierCategory; // 1：可乐 2：益选 3：保供 4:省公司
    }

}
