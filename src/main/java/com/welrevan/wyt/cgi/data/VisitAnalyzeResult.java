/*
 * Holds the overall visit analysis, without the A/B split: one statistics object plus drill-down
 * nodes of the VisitNode type from VisitAnalyzeForABCustResult.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class VisitAnalyzeResult extends ResponseBaseResult<VisitAnalyzeResult.DataBean> {

    public static class DataBean extends LogicalResponseBasePage {

        //以下是单个json
        public visitStatisticalData visitStatisticalData;
        //以下接口是数组
        public List<VisitAnalyzeForABCustResult.VisitNode> visitNodeList;
    }

    /**
     * A different class from the A/B visitStatisticalData of the same name; it adds plan against
     * actual visits, order amount sum and coverage and closing rates, all as strings.
     */
    public static class visitStatisticalData {
        public String visitCustCount;//")拜访客户数
        public String custCount;//")客户数
        public String visitCustRate;//")拜访率
        public String visitSum;//")拜访总数
        public String dayVisitCount;//")平均拜访总数
        public String statisticalDays;//")统计天数
        public String realityVisitCount;//")实际拜访数
        public String planVisitCount;//")计划拜访数
        public String planRealityRate;//")实际计划拜访比
        public String converOrderAmountSum;//")订单金额总数
        public String coverOrderRate;//")订单覆盖率
        public String finalizeOrderRate;//")订单成交率
    }
}
