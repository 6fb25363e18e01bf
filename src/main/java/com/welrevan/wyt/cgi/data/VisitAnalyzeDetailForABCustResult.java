/*
 * Holds per-child-node visit statistics split into class A and class B customers, for display in a
 * multi-type list adapter. Each visitDetail row reports one fixed view type. BaseDataBean is an
 * empty LogicalResponseBasePage subclass, and VisitAnalyzeDetailResult reuses it as its base.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class VisitAnalyzeDetailForABCustResult extends ResponseBaseResult<VisitAnalyzeDetailForABCustResult.DataBean> {

    public static class DataBean extends BaseDataBean {

        //以下接口是数组
        public List<visitDetail> visitDetailList;
    }

    /**
     * Adds nothing itself, so both detail results share one common base type.
     */
    public static class BaseDataBean extends LogicalResponseBasePage {
    }


    /**
     * Keeps its lowercase name, and it is a different class from
     * VisitAnalyzeDetailResult.visitDetail.
     */
    public static class visitDetail implements MultiItemEntity {
        public int analyzeType;//	分析类型
        public String childNodeId;//	子节点id
        public String childNodeDes;//	子节点描述
        /**
         * Counts and rates for each class are strings, so they are shown as the server formatted
         * them.
         */
        public String custCountA;//	总客户数
        public String visitCustCountA;//	已拜访客户数
        public String visitCustRateA;//	拜访率
        public String custCountB;//	总客户数
        public String visitCustCountB;//	已拜访客户数
        public String visitCustRateB;//	拜访率

        @Override
        public int getItemType() {
            // Every row reports type 3, so the adapter binds all rows to one layout, whatever
            // analyzeType holds.
            return 3;
        }
    }
}
