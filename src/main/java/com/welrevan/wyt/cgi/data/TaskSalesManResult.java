/*
 * Carries a salesman's task summary; which trend field is filled depends on isServiceTask, so
 * readers must check that flag first.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class TaskSalesManResult extends ResponseBaseResult<TaskSalesManResult.DataBean> {

    public static class DataBean {

        public String taskTarget;//  --任务目标
        public String todaySales;//  --今日销售额
        /**
         * This is a String and not a boolean, so callers compare it as text against "true" or
         * "false".
         */
        public String isServiceTask;//  --是否是服务任务；true：服务任务；false：销量任务
        public String recentSevenAverageSales;//  --最近7天平均销售，isServiceTask=false存在
        public String finishingRate;// --完成率
        public List<RecentSalesBean> recentSalesList;//  --最近7天销售，，isServiceTask=true存在

        public static class RecentSalesBean {

            public String price;
            public String day;
        }
    }
}
