/*
 * Paged task list response that reuses the task entries from MainMyTaskResult.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class TaskListResult extends ResponseBaseResult<TaskListResult.DataBean> {


    public static class DataBean extends ResponseBasePage {

        public List<MainMyTaskResult.MyTaskListBean> taskDetailList;

    }
}
