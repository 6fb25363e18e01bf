package com.welrevan.wyt.cgi.data;

/**
 * Credit details for one customer. All money amounts and day counts arrive as strings.
 */
public class SalesCreditCustDetailResult extends ResponseBaseResult<SalesCreditCustDetailResult.DataBean> {


    public static class DataBean extends LogicalResponseBasePage{
        public String custName;
        public String branchId;//分公司id
        public String address;//客户地址
        public String updateMsg; //【云联买过 昨天 】 到时候买过的时间 显然里面字段
        public String danwBh;
        public String danwNm;
        public String erpCustId;//erpCode
        /**
         * A plain int, so an absent flag leaves the default 0, which is the same value as grade A.
         */
        public int creditFlag;//信控等级 //0 A 1 B  2 C
        public String overdueAmount;//逾期金额
        public String overdueDays;  //逾期天数
        public String receAmount;   //待清算金额
    }

}
