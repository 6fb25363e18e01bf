/*
 * Paged detail of a club activity: the customers who joined with their sales, points and
 * completion rate, and the names of those who did not join.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class ClubDetailResult extends ResponseBaseResult<ClubDetailResult.DataBean> {

    public static class DataBean extends LogicalResponseBasePage{

        public List<JoinCustsBean> joinCusts;
        /**
         * Plain names only, so customers who did not join carry no figures.
         */
        public List<String> unJoinCusts;
    }

    public static class JoinCustsBean {

        /**
         * 客户名称
         */
        public String custName;

        /**
         * 活动销量
         */
        public String activitySales;

        /**
         * 累计可得积分(医友币)
         */
        public String rewardAll;

        public String packageUnit;

        public String rewardAllUnit;

        /**
         * 任务完成率
         */
        public String missionCompletionRate;

        /**
         * The argument order differs from the field order: packageUnit comes before rewardAll, and
         * all are Strings, so swapped arguments still compile.
         */
        public JoinCustsBean(String custName, String activitySales, String packageUnit, String rewardAll, String rewardAllUnit, String missionCompletionRate) {
            this.custName = custName;
            this.activitySales = activitySales;
            this.packageUnit = packageUnit;
            this.rewardAll = rewardAll;
            this.rewardAllUnit = rewardAllUnit;
            this.missionCompletionRate = missionCompletionRate;
        }
    }
}
