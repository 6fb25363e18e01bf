/*
 * Carries one task target together with its start and end times, all as plain strings taken from
 * the response.
 */
package com.welrevan.wyt.cgi.data;

public class TaskTargetResult extends ResponseBaseResult<TaskTargetResult.DataBean> {

    public static class DataBean {
        /**
         * taskTarget : 达成量任务目标
         * taskStartTime : 任务开始时间
         * taskEndTime : 任务结束时间
         */

        public String taskTarget;
        public String taskStartTime;
        public String taskEndTime;

    }

}
