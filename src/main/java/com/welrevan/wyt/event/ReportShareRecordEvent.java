/*
 * Wraps one ReportShareRecordBean, stored by reference exactly as passed in.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.entity.ReportShareRecordBean;

public class ReportShareRecordEvent {

    public ReportShareRecordBean recordBean;

    public ReportShareRecordEvent(ReportShareRecordBean recordBean){
        this.recordBean = recordBean;
    }
}
