/*
 * Wraps a paged list of customers who have not been visited for a long time, with each customer's
 * purchase and location details.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

/**
 * 客户管理 -》长时间未拜访列表
 */
public class OverdueUserListResult extends ResponseBaseResult<OverdueUserListResult.DataBean> {

    /**
     * Carries its own success flag and message next to the list.
     */
    public static class DataBean extends ResponseBasePage {

        public String message;
        public boolean success;
        public List<ItemBean> custList;

        /**
         * Every field is a string, including the coordinates, amounts and times, so they must be
         * parsed before any numeric or date use.
         */
        public static class ItemBean {
            public String custId; //客户id
            public String lastBuyTime; //未最后拜访时间
            public String custName; //客户名
            public String monthTotalPrice; //本月金额
            public String adCode; //高德adCode 地址id
            public String centerLat; //高德中心地址lat
            public String centerLng; //高德中心地址lng
            public String averageBuyCycle; //平均购买周期
            public String danwNm; //企业名
            public String supCustId; //供应商
            public String nearLastBuy; //最近一次购买时间

        }
    }
}
