/*
 * Carries a close type code and a structure code, both set by its only constructor.
 */
package com.welrevan.wyt.event;

public class DeptCloseTypeEvent {

    public int type;

    public String structureCode;

    /**
     *
     * @param type 0 关闭修改部门和修改职位界面 1 关闭修改部门和修改职位界面 和 组织管理界面
     */
    public DeptCloseTypeEvent(int type, String structureCode) {
        this.type = type;
        this.structureCode = structureCode;
    }


}
