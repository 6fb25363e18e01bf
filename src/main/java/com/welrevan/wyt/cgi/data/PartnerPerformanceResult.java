/*
 * Wraps a partner's performance summary for a month: month and contact name as strings, plus
 * sales, targets, completion rates and active-customer figures.
 */
package com.welrevan.wyt.cgi.data;

public class PartnerPerformanceResult extends ResponseBaseResult<PartnerPerformanceResult.DataBean> {

    public static class DataBean extends LogicalResponseBasePage {

        public String month;
        public String linkMan;
        public String comprehensiveRateTip;
        /**
         * Every metric from here down reuses MyOuterPerformanceResult.DataEntity, so any code that
         * renders that type can render these fields too.
         */
        public MyOuterPerformanceResult.DataEntity comprehensiveRate;
        public MyOuterPerformanceResult.DataEntity todaySale;
        public MyOuterPerformanceResult.DataEntity thisMonthSale;
        public MyOuterPerformanceResult.DataEntity thisMonthMission;
        public MyOuterPerformanceResult.DataEntity salesCompletionRate;
        public MyOuterPerformanceResult.DataEntity returnMoney;
        public MyOuterPerformanceResult.DataEntity compareYesterDayRate;
        public MyOuterPerformanceResult.DataEntity targetActiveCust;
        public MyOuterPerformanceResult.DataEntity monthActiveCust;
        public MyOuterPerformanceResult.DataEntity custActiveRate;
        public MyOuterPerformanceResult.DataEntity beyondCust;
        public MyOuterPerformanceResult.DataEntity beyondMoney;
    }
}
