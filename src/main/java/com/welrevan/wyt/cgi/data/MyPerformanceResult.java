/*
 * Models the monthly performance reply. ResponseBaseResult carries a DataBean in which most
 * figures reuse MyOuterPerformanceResult.DataEntity, while the targets, month and update time are
 * plain strings and custChannels lists text/value pairs.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

/**
 * 销售获取当月销售数据
 */
public class MyPerformanceResult extends ResponseBaseResult<MyPerformanceResult.DataBean> {

    public static class DataBean extends LogicalResponseBasePage {

        /**
         * Each entry is a CustChannel, which pairs a text with a value; both are kept as strings.
         */
        public List<CustChannel> custChannels;

        public MyOuterPerformanceResult.DataEntity grossProfitAmountCompletionRate;
        public MyOuterPerformanceResult.DataEntity grossProfitCompletionRate;
        /**
         * grossRateTarget, grossTarget and saleTarget are raw strings rather than DataEntity
         * objects, so any numeric use has to parse them first.
         */
        public String grossRateTarget;
        public String grossTarget;
        public String month;
        public MyOuterPerformanceResult.DataEntity outStockAmount;
        public MyOuterPerformanceResult.DataEntity overdueExcessAmount;
        public MyOuterPerformanceResult.DataEntity overdueExcessCustomers;
        public MyOuterPerformanceResult.DataEntity receivableCustomers;
        public MyOuterPerformanceResult.DataEntity receivableTotalAmount;
        public MyOuterPerformanceResult.DataEntity refundAmount;
        public MyOuterPerformanceResult.DataEntity returnAmount;
        public MyOuterPerformanceResult.DataEntity returnedBackAmount;
        public String saleTarget;
        public MyOuterPerformanceResult.DataEntity salesCompletionRate;
        public MyOuterPerformanceResult.DataEntity targetGrossProfitAmount;
        public MyOuterPerformanceResult.DataEntity targetGrossProfitRate;
        public MyOuterPerformanceResult.DataEntity thisMonthGrossProfit;
        public MyOuterPerformanceResult.DataEntity thisMonthGrossProfitRate;
        public MyOuterPerformanceResult.DataEntity thisMonthMission;
        public MyOuterPerformanceResult.DataEntity thisMonthSale;
        /**
         * updateTime is kept exactly as received, with no date parsing done here.
         */
        public String updateTime;
    }

    public static class CustChannel {
        public String text;
        public String value;
    }
}
