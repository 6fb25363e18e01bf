/*
 * Profile of the logged-in supplier user: identity, place in the organization, sales area and
 * permission flags. isDisableArea works out from two of these whether area editing is off.
 */
package com.welrevan.wyt.cgi.data;

/**
 * 组织结构 客户附近的组织结构用户
 * <p>
 * 供应商获取下面的组织架构、用户等信息
 */
public class StructureUserInfoResult extends ResponseBaseResult<StructureUserInfoResult.DataBean> {

    public static class DataBean {
        public boolean success;
        public String message;

        public boolean isAdminToSupplier;

        public String userName;

        public String loginName;

        public String userPhone;

        public String userPosition;

        public String userRemark;

        public String supUserId;

        public String supplierId;

        public String structureCode;

        public String structureName;

        public String structureAreaCode;

        public String structureAreaLevel;

        public String employeeCode;

        /**
         * Held as an int here, while StructureUserBean carries employeeType as a string.
         */
        public int employeeType;                // 此值是供应商后台人员类型

        public String userEmail;

        public String salesmanAreaCode;         // 最小区域的code

        public String salesmanAreaName;         // 区域完整的名称，如四川-攀枝花-攀枝花东区

        public boolean isShowEditArea;          // 是否显示区域编辑，页面需要做相应提示，为true的时候显示编辑可用，为false编辑灰色不可用

        public boolean teamMerchandiseFlag;

        public boolean isShowCallPhone;         // 是否显示拨打电话

        /**
         * Product numbers the user may not use; may be null when absent.
         */
        public String[] forbidProdNoList;

        public int editPriceLimit;

        /**
         * True only when there is no area name (null or empty) and editing is not offered. For
         * example, an empty name with isShowEditArea false gives true, while an empty name with
         * isShowEditArea true gives false.
         */
        public boolean isDisableArea() {
            return (this.salesmanAreaName == null || this.salesmanAreaName.isEmpty()) && !this.isShowEditArea;
        }
    }
}
