/*
 * Supplier staff search response, paged through ResponseBasePage, with a success flag and message.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 组织结构 供应商人员列表
 */
public class StructureUserSearchListResult extends ResponseBaseResult<StructureUserSearchListResult.DataBean> {


    public static class DataBean extends ResponseBasePage {
        public List<StructureUserBean> userList;
        public String message;
        public boolean success;

    }

    /**
     * One staff member, shown as item type 3 in a multi-type list; it is Serializable so it can be
     * passed as a whole.
     */
    public static class StructureUserBean implements MultiItemEntity, Serializable {

        public String supplierUserId;
        public String supUserId;
        public String supplierId;
        public String supplierName;
        public String structureName;      // 组织架构名称
        public String structureId;        // 组织架构id
        public String structureCode;
        public String userName;
        public String userPhone;
        public String userPosition;
        /**
         * hasChoose and hasClose are client-side view flags, not server data; hasClose starts out
         * true.
         */
        public boolean hasChoose;
        public boolean hasClose=true;
        public String employeeType;
        public String userPic;

        @Override
        public int getItemType() {
            return 3;
        }
    }
}
