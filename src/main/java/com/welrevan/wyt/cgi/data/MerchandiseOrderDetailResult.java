/*
 * Models a paged list of merchandise order lines with a sum. Amounts and quantities are
 * BigDecimal, so exact decimal values are kept.
 */
package com.welrevan.wyt.cgi.data;

import java.math.BigDecimal;
import java.util.List;

public class MerchandiseOrderDetailResult extends ResponseBaseResult<MerchandiseOrderDetailResult.DataBean> {


    public static class DataBean extends ResponseBasePage {
        /**
         * The sum arrives with the list; nothing here adds up the rewardAmount values.
         */
        public BigDecimal sumAmount;

        public List<MerchandiseListBean> merchandiseList;

        public static class MerchandiseListBean {
            public BigDecimal rewardAmount;

            public String custName;
            public String manufacturer;

            public String prodId;
            public String prodSpecification;
            /**
             * As a BigDecimal, the quantity can hold fractional values; packageUnit gives its
             * unit.
             */
            public BigDecimal outQuantity;
            public String packageUnit;
            public String erpOutBillid;
            public String orderCreateTime;
            public String prodNo;
            public String supUserName;
            public String prodName;

        }
    }
}
