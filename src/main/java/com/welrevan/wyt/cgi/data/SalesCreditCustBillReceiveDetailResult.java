/*
 * Models the collection detail of a credit bill. DataBean reuses
 * SalesCreditCustBillDetailResult.BillInfoBean as the header and holds totals, each as a raw value
 * paired with display text. It also holds ListBean entries. Each ListBean nests ReturnDetailBean
 * groups keyed by a date label, and these hold ReturnBillBean rows, giving three levels: entry,
 * date group, bill.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class SalesCreditCustBillReceiveDetailResult extends ResponseBaseResult<SalesCreditCustBillReceiveDetailResult.DataBean> {

    public static class DataBean {

            public boolean success;
            public String message;
            public SalesCreditCustBillDetailResult.BillInfoBean billInfo;
            public String totalReturnedMoneyStr;
            public String totalReturnedMoney;
            public String controlSaleReturnedMoneyStr;
            public String controlSaleReturnedMoney;
            public String surplusAmountStr;
            public String surplusAmount;
            public String surplusAmountDes;
            public String rushRedFlag;
            public List<ListBean> returnList;
        }

    public static class ReturnBillBean{
        public String billId;
        public String billType;
        public String billTypeDes;
        public String billMoneyStr;
        public String billMoney;
    }

    public static class ReturnDetailBean{
        public String billDateStr;
        public List<ReturnBillBean> billList;
    }

    public static class ListBean{
        public String returnMoneyStr;
        public String returnMoney;
        public String returnDes;
        public List<ReturnDetailBean> returnDetailList;
    }

}
