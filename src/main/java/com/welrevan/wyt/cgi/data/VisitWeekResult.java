/*
 * Lists week ranges for visit planning. Each WeekBean holds start and end date text, a display
 * label and a current-week flag.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.util.List;

public class VisitWeekResult extends ResponseBaseResult<VisitWeekResult.DataBean> {

    /**
     * DataBean is not Serializable, unlike WeekBean, so Java serialization can carry single
     * WeekBean objects but not the payload as a whole.
     */
    public static class DataBean {
        public List<WeekBean> visitWeekPlanList;
    }

    public static class WeekBean implements Serializable {
        /**
         * currentWeekEnable : true
         * weekEndTime : 2018-07-29
         * weekDesc : 2018年07月23日-2018年07月29日
         * weekStartTime : 2018-07-23
         */

        public boolean currentWeekEnable;
        public String weekEndTime;
        public String weekDesc;
        public String weekStartTime;
    }
}
