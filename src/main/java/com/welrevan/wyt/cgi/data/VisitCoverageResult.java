/*
 * Holds the per-customer visit coverage list: classification, visit count, last visit time and
 * coverage rate as strings, and status, target, VIP and source as int codes.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class VisitCoverageResult extends ResponseBaseResult<VisitCoverageResult.DataBean> {
    public static class DataBean extends LogicalResponseBasePage {
        public List<VisitCustDetailListBean> visitCustDetailList;
    }

    public static class VisitCustDetailListBean {
        public String custId;//")erpCustId
        public String classification;//")ABC分类
        public String custName;//")客户名称
        public String visitCount;//")拜访数量
        public String lastVisitTime;//")上次拜访时间
        public String coverOrderRate;//")订单覆盖率
        /**
         * Int codes whose meanings are not defined here, unlike the string fields above them.
         */
        public int custStatusNew;//")客户状态
        public int targetStatus;//":"客户指标
        public int vipStatus;//")VIP状态
        public int custSource;//")客户来源
    }
}
