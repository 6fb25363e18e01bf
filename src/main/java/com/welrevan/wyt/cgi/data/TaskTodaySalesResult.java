/*
 * Carries today's sales summary: amount, order counts, comparisons with earlier periods, reward
 * and a note, all kept as strings.
 */
package com.welrevan.wyt.cgi.data;

public class TaskTodaySalesResult extends ResponseBaseResult<TaskTodaySalesResult.DataBean> {


    public static class DataBean {

        public String todaySalesMoney;
        public String todayOrderQuantity;
        public String notOutOrderQuantity;
        public String compareYesterday;
        public String compareSevenDays;
        public String getReward;
        public String note;
    }
}
