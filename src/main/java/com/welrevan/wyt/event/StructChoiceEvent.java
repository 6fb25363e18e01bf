/*
 * Wraps one tree list entry from a StructureResult, stored by reference with no null check.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.StructureResult;

public class StructChoiceEvent {
    public StructureResult.DataBean.TreeListBean department;

    public StructChoiceEvent(StructureResult.DataBean.TreeListBean department) {
        this.department = department;
    }
}
