/*
 * Holds per-child-node visit statistics without the A/B split: visit counts, plan against actual
 * visits, and order coverage and closing rates. Its DataBean extends the A/B result's
 * BaseDataBean. Its rows, like the A/B rows, report item type 3 to the multi-type adapter. All
 * metrics are strings and are shown as received.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class VisitAnalyzeDetailResult extends ResponseBaseResult<VisitAnalyzeDetailResult.DataBean> {

    public static class DataBean extends VisitAnalyzeDetailForABCustResult.BaseDataBean {


        //以下接口是数组
        public List<visitDetail> visitDetailList;
    }

    /**
     * A separate class of the same name as the A/B version, so imports must pick the right one.
     */
    public static class visitDetail implements MultiItemEntity {
        public int analyzeType;//	分析类型
        public String childNodeId;//	子节点id
        public String childNodeDes;//	子节点描述
        public String visitCustCount;//	拜访客户数
        public String custCount;//	客户数
        public String visitCustRate;//	拜访率
        public String visitSum;//	拜访总数
        /**
         * An average that the server supplies; nothing here works it out from visitSum and
         * statisticalDays.
         */
        public String dayVisitCount;//	平均拜访总数
        public String statisticalDays;//	统计天数
        public String realityVisitCount;//	实际拜访数
        public String planVisitCount;//	计划拜访数
        public String planRealityRate;//	实际计划拜访比
        public String coverOrderRate;//	订单覆盖率
        public String finalizeOrderRate;//	订单成交率

        @Override
        public int getItemType() {
            // Returns the same constant 3 as the A/B rows, so both kinds of row use the same view
            // type.
            return 3;
        }
    }

}
