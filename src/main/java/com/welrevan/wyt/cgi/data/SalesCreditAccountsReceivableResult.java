/*
 * Models a paged receivables response in which bills come grouped under date labels. DataBean
 * holds one CustReceBillListBean per label, and each group holds BillListBean rows. BillListBean
 * is also a multi-item list entry whose type field chooses the row layout. A row built with the
 * two-argument constructor carries only a type and a date label. A row built with the
 * nine-argument constructor carries the full bill.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SalesCreditAccountsReceivableResult extends ResponseBaseResult<SalesCreditAccountsReceivableResult.DataBean> {

    public static class DataBean extends LogicalResponseBasePage{
        public List<CustReceBillListBean> custReceBillList;
    }

    public static class CustReceBillListBean{
        public String billDateStr;
        public List<BillListBean> billList;
    }

    public static class BillListBean implements MultiItemEntity {

        /**
         * 样式
         */
        public int type;

        public String billDateStr;
        //正数是收款，负数是退回，扣减
        public int billType;
        public String billTypeDes;
        //单号
        public String billId;
        //负数 展示红色
        public String billMoney;
        public String billMoneyStr;
        //不用显示
        public String balanceLable;
        //显示时间
        public String billDate;

        public BillListBean(int type, String billDateStr) {
            this.type = type;
            this.billDateStr = billDateStr;
        }

        public BillListBean(int type, String billDateStr, int billType, String billTypeDes, String billId, String billMoney, String billMoneyStr, String balanceLable, String billDate) {
            this.type = type;
            this.billDateStr = billDateStr;
            this.billType = billType;
            this.billTypeDes = billTypeDes;
            this.billId = billId;
            this.billMoney = billMoney;
            this.billMoneyStr = billMoneyStr;
            this.balanceLable = balanceLable;
            this.billDate = billDate;
        }

        /**
         * Returns the type given at construction, which a multi-item adapter uses to pick the
         * layout for this row.
         */
        @Override
        public int getItemType() {
            return type;
        }
    }

}
