/*
 * Models a detail response for either an enterprise or a department, told apart by type.
 * Enterprise and department fields share one DataBean.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DeptOrEnterpriseInfoResult extends ResponseBaseResult<DeptOrEnterpriseInfoResult.DataBean> {


    public static class DataBean extends ResponseStandardContent implements MultiItemEntity{

        /**
         * 10021 : 企业详情
         * 10022 : 部门详情
         * type
         */
        public int type;
        /**
         * 企业相关信息
         */
        public String createAt;
        public String structureName;
        public String structureAreaCode;
        public String structureAreaName;
        public List<StructureUserSearchListResult.StructureUserBean> functionaryList;
        /**
         * 部门相关信息
         */
        public String structureUserNum;
        public String parentStructureName;
        public String parentStructureAreaCode;
        public String parentStructureAreaLevel;

        /**
         * Returns the server's type as the item type, so a multi-type adapter picks the enterprise
         * or department layout straight from 10021 or 10022.
         */
        @Override
        public int getItemType() {
            return type;
        }
    }
}
