/*
 * Models the detail response of one credit bill. DataBean pairs a success flag and message with
 * the bill header (BillInfoBean), a balance label with titled money lines (OtherBean of
 * OtherMoneyBean), and the product lines (ListBean). SalesCreditCustBillReceiveDetailResult reuses
 * BillInfoBean.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class SalesCreditCustBillDetailResult extends ResponseBaseResult<SalesCreditCustBillDetailResult.DataBean> {

    public static class DataBean {

        public boolean success;
        public String message;
        public BillInfoBean billInfo;
        public OtherBean billOtherInfo;
        public List<ListBean> billDetailList;

    }


    public static class BillInfoBean{
        public String billId   ;
        public String billDate ;
        public String businessType;
        public String note;


    }

    public static class OtherBean{
        public String balanceLable;
        public List<OtherMoneyBean> billMoneyInfoList;//应收款 收款
    }

    /**
     * Each money line keeps a raw value and a separate display string beside its title.
     */
    public static class OtherMoneyBean{
        public String money;
        public String moneyStr;
        public String title;

    }


    public static class ListBean {
       public String prodNo;
       public String prodName;
       public String prodSpecification;
       public String manufacturer;
       public String passfileNumber;
       public String priceStr;
       public String price;
       public String quantity;

    }

}
