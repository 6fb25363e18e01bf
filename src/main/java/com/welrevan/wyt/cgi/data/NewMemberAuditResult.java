/*
 * Models the member registration audit reply. DataBean holds one SupUserRegisterDetail with
 * applicant, source user, area and structure fields, and that detail holds a list of
 * SupUserRegisterBranch. All three types are Serializable, so the whole tree can be passed as one
 * object. SupUserRegisterBranch is also a MultiItemEntity: one constructor builds title entries
 * and the other builds branch entries, each tagged with its own itemType.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class NewMemberAuditResult extends ResponseBaseResult<NewMemberAuditResult.DataBean> {


    public static class DataBean implements Serializable {

        public String message;
        public SupUserRegisterDetail supUserRegisterDetail;
        public boolean success;
        public boolean isRefresh;
        public boolean teamMerchandiseFlag;
    }

    public static class SupUserRegisterDetail implements Serializable {

        public String auditUserName;
        public String businessAreaCodes;
        public String businessAreaNames;
        public String createAt;
        public String fromSupUserAreaCode;
        public String fromSupUserAreaName;
        public String fromSupUserName;
        public String fromSupUserStructureAreaCode;
        public String fromSupUserStructureAreaLevel;
        public String fromSupUserStructureId;
        public int fromSupUserType;
        public String refuseReason;
        public String registrantName;
        public String registrantPhone;
        public String remark;
        public String structureCode;
        public String structureId;
        public String supplierId;
        public String supplierName;
        public String supUserRegistApplyId;
        public String userStructureAreaCode;
        public String userStructureAreaLevel;
        public int businessCategory;
        /**
         * fromSupUserType, businessCategory and auditState are ints here, whereas
         * NewMemberAddResult.DataBean keeps auditState as a string, so comparing the two needs a
         * conversion.
         */
        public int auditState;

        /**
         * Its elements are SupUserRegisterBranch, which is Serializable too. Java serialization of
         * this detail needs that.
         */
        public List<SupUserRegisterBranch> supUserRegisterBranchList;
    }

    public static class SupUserRegisterBranch implements Serializable, MultiItemEntity {
        public String branchName;
        public String shortName;
        public String branchId;
        public boolean checked;
        public int storeType;
        public int itemType;
        public String title;

        /**
         * Builds a title entry. Only itemType and title are set, so the branch fields stay null,
         * checked stays false and storeType stays 0.
         */
        public SupUserRegisterBranch(int itemType, String title) {
            this.itemType = itemType;
            this.title = title;
        }

        /**
         * Builds a branch entry with every branch field set. title stays null.
         */
        public SupUserRegisterBranch(int itemType, String branchName, String shortName, String branchId, boolean checked, int storeType) {
            this.itemType = itemType;
            this.branchName = branchName;
            this.shortName = shortName;
            this.branchId = branchId;
            this.checked = checked;
            this.storeType = storeType;
        }

        /**
         * Leaves every field at its default, including itemType as 0.
         */
        public SupUserRegisterBranch() {
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
