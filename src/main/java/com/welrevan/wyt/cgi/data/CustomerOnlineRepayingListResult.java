/*
 * Pages a customer's bills for online repayment, with a flag for shared pay and one item per bill.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.math.BigDecimal;
import java.util.List;

public class CustomerOnlineRepayingListResult extends ResponseBaseResult<CustomerOnlineRepayingListResult.DataBean> {
    public static class DataBean extends ResponseBasePage {
        public String message;
        public boolean success;
        public boolean isSupportSharePay;
        public List<CustomerOnlineRepayingItem> billList;
    }

    public static class CustomerOnlineRepayingItem implements MultiItemEntity{
        public int billType;
        public String billDateStr;
        /**
         * billMoney is the exact amount; billMoneyStr is a separate string and is not derived from
         * it here.
         */
        public BigDecimal billMoney;
        public String billId;
        public String billDate;
        public String billTypeDes;
        public String billMoneyStr;
        public int balanceLable;//平账标签
        public String specialMerStr; //是否为特价商品
        public int state = 0;//0编辑 1还款中

        @Override
        public int getItemType() {
            return 3;
        }
    }
}
