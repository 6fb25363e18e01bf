/*
 * Carries a task-progress payload: needed, actual and forecast sales, finishing rate, task time,
 * target and status, all kept as server-formatted strings.
 */
package com.welrevan.wyt.cgi.data;

public class TaskProgressResult extends ResponseBaseResult<TaskProgressResult.DataBean> {

    public static class DataBean {

        public String needToSales;
        public String actualSales;
        public String salesForecast;
        public String finishingRate;
        public String taskTime;
        public String taskTarget;
        public String taskStatus;
    }
}
