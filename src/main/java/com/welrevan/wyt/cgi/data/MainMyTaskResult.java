/*
 * Home-page to-do summary: a display flag, counts of waiting, in-progress and unfinished tasks,
 * and one list of task entries for each of those states. Each task carries its customer, name,
 * base type, status, a relative time text, a product block and display tags.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class MainMyTaskResult extends ResponseBaseResult<MainMyTaskResult.DataBean> {

    public static class DataBean {
        public boolean isDisplay; //首页是否显示 我的待办专区
        /**
         * The count is sent separately from waitingTaskList, so it need not equal that list's
         * size.
         */
        public int waitingNumber; //待开始任务
        public int processNumber; //进行中
        public int unfinishNumber; //未完成任务
        public List<MyTaskListBean> waitingTaskList;
        public List<MyTaskListBean> processTaskList;
        public List<MyTaskListBean> unfinishTaskList;


    }

    public static class MyTaskListBean {
        public String custName;
        public String danwBh;
        public String taskDetailId;
        public String taskName;
        public int taskBaseType;
        public int status; //任务状态
        public MerChanDiseTypeBean merchandiseType;
        public String taskTimeDesc; //距今时间  2小时
        public List<MyTaskTagBean> tagList;
    }

    public static class MyTaskTagBean {
        public String text;
        public String subText;
    }

    public static class MerChanDiseTypeBean {
        public String taskInstruction;
        public String prodName;
        public String prodSpecification;
        public String prodManufacture;
    }

}
