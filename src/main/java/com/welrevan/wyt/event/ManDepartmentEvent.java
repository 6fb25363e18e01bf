/*
 * Wraps one department list entry from a DepartmentResult; the constructor stores it without
 * checks, so null passes through.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.DepartmentResult;

public class ManDepartmentEvent {

    public DepartmentResult.DataBean.ListBean department;

    public ManDepartmentEvent(DepartmentResult.DataBean.ListBean department) {
        this.department = department;

    }
}
