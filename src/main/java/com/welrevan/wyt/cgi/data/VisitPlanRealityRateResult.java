/*
 * Carries per-customer planned and actual visit figures, paged through LogicalResponseBasePage.
 * Each VisitPlanRealityRateListBean row is one customer with status ints, a classification and
 * visit counts.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class VisitPlanRealityRateResult extends ResponseBaseResult<VisitPlanRealityRateResult.DataBean> {

    public static class DataBean extends LogicalResponseBasePage {

        public List<VisitPlanRealityRateListBean> visitCustPlanDetailList;
    }

    public static class VisitPlanRealityRateListBean {
        /**
         * custId : 2389a0051e18413ab07384023fb3fd18
         * targetStatus : 0
         * custName : 某某某药房1
         * vipStatus : 1
         * classification : VIP
         * planVisitCount : 1
         * lastVisitTime :
         * visitCount : 0
         * custSource : 66
         * custStatusNew : 3
         */

        public String custId;
        public int targetStatus;
        public String custName;
        public int vipStatus;
        public String classification;//分类
        /**
         * planVisitCount and visitCount arrive as Strings, so they must be parsed before any
         * arithmetic, and parsing fails on text that is not a number.
         */
        public String planVisitCount;
        public String lastVisitTime;
        public String visitCount;
        /**
         * These three ints are stored as sent, and this file gives no named values for them.
         */
        public int custSource;
        public int custStatusNew;

    }
}
