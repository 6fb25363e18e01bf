/*
 * Carries a list of StructureUserBean members; the constructor stores the caller's list itself,
 * not a copy.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.StructureUserSearchListResult;

import java.util.List;

public class DeptChangingMembersEvent {
    public List<StructureUserSearchListResult.StructureUserBean> list;

    public DeptChangingMembersEvent(List<StructureUserSearchListResult.StructureUserBean> list) {
        this.list = list;
    }
}
