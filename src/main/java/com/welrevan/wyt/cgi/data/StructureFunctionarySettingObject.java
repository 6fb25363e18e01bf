/*
 * Holds one structure node's code, name, area and supplier user, together with the people in
 * charge of it.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class StructureFunctionarySettingObject {
    /**
     * The type returned by getItemType in other list entries; TreeListBean uses 1 and
     * StructureUserBean uses 3.
     */
    public int type;        // MultiItemEntity的type
    public String structureCode;
    public String structureName;
    public String supplierUserId;      // 供应商用户标识
    public String structureAreaCode;

    /**
     * The people in charge, reusing the user entries from the user search response.
     */
    public List<StructureUserSearchListResult.StructureUserBean> functionaryList;
}
