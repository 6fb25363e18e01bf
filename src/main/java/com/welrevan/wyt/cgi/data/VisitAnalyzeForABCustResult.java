/*
 * Holds the top-level A/B customer visit analysis: one statistics object and a list of nodes that
 * can be drilled into. VisitNode is also used as the node type by VisitAnalyzeResult, so changes
 * to it affect both results.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class VisitAnalyzeForABCustResult extends ResponseBaseResult<VisitAnalyzeForABCustResult.DataBean> {

    public static class DataBean extends LogicalResponseBasePage {


        //以下是单个json
        public visitStatisticalData visitStatisticalData;
        //以下接口是数组
        public List<VisitNode> visitNodeList;
    }


    /**
     * Shared with VisitAnalyzeResult.DataBean.visitNodeList.
     */
    public static class VisitNode {
        public String visitNodeId;//")节点id
        public String visitNodeDes;//")节点描述

        public VisitNode() {}

        /**
         * Sets only the description and leaves visitNodeId null, so such a node has a label but no
         * id to look up.
         */
        public VisitNode(String des) {
            visitNodeDes = des;
        }
    }

    /**
     * A single object, not a list, holding the A and B customer counts and rates as strings.
     */
    public static class visitStatisticalData {
        public String custCountA;//")总客户数(A类)
        public String visitCustCountA;//")已拜访客户数(A类)
        public String visitCustRateA;//")拜访率(A类)
        public String custCountB;//")总客户数(B类)
        public String visitCustCountB;//")已拜访客户数(B类)
        public String visitCustRateB;//")拜访率(B类)
    }


}
