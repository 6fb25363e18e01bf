/*
 * Models the organization-management response and the rows shown for it. DataBean holds permission
 * flags plus node, structure and member lists. LocalListBean is a multi-type list row whose type
 * field, one of the TYPE_ constants, tells the adapter which layout to use. Each constructor fills
 * only the fields its row type needs, and teamType maps supplierCategory to a TeamType with a
 * fallback.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.wyt.aaakotlin.data.TeamType;

import java.util.List;

public class OrganizationalManagementResult extends ResponseBaseResult<OrganizationalManagementResult.DataBean> {

    /**
     * Structure page payload; localListBean holds LocalListBean rows, which the constructors below
     * can also build.
     */
    public static class DataBean extends LogicalResponseBasePage {

        public int employeeType; //员工状态 1：禁用   2：允许APP登录
        public boolean isAdminToSupplier; // 可倒流省公司 显示管理员和送货员
        /**
         * Unlike isResponsiblePerson below, this is a boolean, while that one is an int flag.
         */
        public boolean haveResponsiblePerson;

        public List<NodeListBean> nodeList;
        public List<LocalListBean> localListBean;
        public List<LowerStructureListBean> lowerStructureList;
        public List<OrganizationalManagementPersonnelResult.UserListBean> structureList;
        public int isResponsiblePerson; // 是否是负责人

        public Boolean teamMerchandiseFlag; // default null; true 团队长自由开放 false 关闭
        public Boolean addDeptFlag; // default null; true 显示Btn; false 隐藏Btn;
        public boolean isSupGroup; // 是否是团队管理

    }

    /**
     * A single row class serves every section, with fields grouped by the row type that uses them.
     */
    public static class LocalListBean implements MultiItemEntity {

        public static final int TYPE_TITLE = 1;
        public static final int TYPE_USER = 2; // “成员”的模块
        public static final int TYPE_STRUCTURE = 3; // 查看下级组织的模块
        public static final int TYPE_MORE = 4;
        public static final int TYPE_SPACE = 5;

        /**
         * Returns the stored type, so the adapter's choice of layout follows whichever TYPE_
         * constant was passed to the constructor.
         */
        @Override
        public int getItemType() {
            return type;
        }

        public int type;
        public String title;

        // Type User
        public String userName;
        public String userPhone;
        public String userPosition; // 岗位
        public int employeeType;
        public boolean showLine;
        public String userPic;
        public String userStructureName;  //筛选用户时的用
        public String supUserId; // 用户ID
        public String curStructureCode; // 用户所属机构编码
        public String supplierId;
        public String supplierCategory; // 1：可乐 2：益选 3：保供 4:省公司

        // Type Structure
        public String structureName;
        public String structureUserNum;
        public String structureCode;

        /**
         * Bare row for types that need no data, such as TYPE_SPACE or TYPE_MORE.
         */
        public LocalListBean(int type) {
            this.type = type;
        }

        /**
         * Title row; every other field stays at its default.
         */
        public LocalListBean(int type, String title) {
            this.type = type;
            this.title = title;
        }

        /**
         * Member row; note that userStructureName comes before userPosition in the parameter list,
         * so arguments must follow this order rather than the field order.
         */
        public LocalListBean(int type, String userPic, String userName, String userPhone, String userStructureName,
                             String userPosition,int employeeType, String supUserId, boolean showLine, String curStructureCode,
                             String supplierId,String supplierCategory) {
            this.type = type;
            this.userPic = userPic;
            this.userName = userName;
            this.userPhone = userPhone;
            this.userStructureName = userStructureName;
            this.userPosition = userPosition;
            this.employeeType = employeeType;
            this.supUserId = supUserId;
            this.showLine = showLine;
            this.curStructureCode = curStructureCode;
            this.supplierId = supplierId;
            this.supplierCategory = supplierCategory;
        }


        /**
         * Structure row, used to open a lower-level structure.
         */
        public LocalListBean(int type, String structureName, String structureUserNum, String structureCode, boolean showLine,String supplierCategory) {
            this.type = type;
            this.structureName = structureName;
            this.structureUserNum = structureUserNum;
            this.structureCode = structureCode;
            this.showLine = showLine;
            this.supplierCategory = supplierCategory;
        }

        /**
         * Row carrying only the structure code and category.
         */
        public LocalListBean(int type, boolean showLine,String curStructureCode,String supplierCategory) {
            this.type = type;
            this.showLine = showLine;
            this.curStructureCode = curStructureCode;
            this.supplierCategory = supplierCategory;
        }

        /**
         * The local variable shadows the type field; a null from build is turned into
         * TeamType.Sale, so this method never returns null.
         */
        public TeamType teamType(){
            TeamType type = TeamType.Companion.build(supplierCategory);
            if (type == null) return TeamType.Sale;
            return type;
        }
    }

    /**
     * Child structure as returned by the server, before it is turned into LocalListBean rows.
     */
    public static class LowerStructureListBean {
        public String structureName;
        public String structureUserNum;
        public String structureCode;
        public String supplierCategory;
    }

    public static class NodeListBean {
        public String nodeName;
        public String nodeId;
        public String nodeArea;
        public String nodeAreaName;
        public int nodeLevel;
    }
}
