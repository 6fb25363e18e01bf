/*
 * Carries a list of StructureUserBean entries; the constructor keeps the caller's list, so later
 * changes to that list show through the event.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.StructureUserSearchListResult;

import java.util.List;

public class CheckInPersonsChangingEvent {

    public List<StructureUserSearchListResult.StructureUserBean> list;

    public CheckInPersonsChangingEvent(List<StructureUserSearchListResult.StructureUserBean> list) {
        this.list = list;
    }
}
