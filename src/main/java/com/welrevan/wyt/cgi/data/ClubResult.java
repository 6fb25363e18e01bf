/*
 * Paged list of club activities, each with its branch, status, time, customer count, product info,
 * sales, accrued reward and rule as text.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.util.List;

public class ClubResult extends ResponseBaseResult<ClubResult.DataBean>{

    public static class DataBean extends LogicalResponseBasePage{

        public List<HealthClubsBean> healthClubs;
    }

    /**
     * Serializable so one activity can be passed to a detail screen.
     */
    public static class HealthClubsBean implements Serializable {

        public String branchName;//所属机构

        public String activityStatus;//活动状态

        public String activityTime;//活动时间

        public String custCount;//参与客户数

        public String manufacture;//生产厂家

        /**
         * Reward total as text; its unit is in rewardAllUnit.
         */
        public String rewardAll;//累计可得

        public String prodNo;//商品编码

        public String prodSpecification;//商品规格

        public String activitySales;//全品销量

        public String packageUnit;//包装单位

        public String rewardAllUnit;//值单位,医友币||元

        public String healthClubActivityId;//活动id

        public String prodName;//商品描述

        public String activityRule;//活动规则
    }
}
