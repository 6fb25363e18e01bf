/*
 * Store list for stock-out reports, paged through ResponseBasePage. It holds a price edit limit
 * and tip, plus one entry per store.
 */
package com.welrevan.wyt.cgi.data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 缺货上报-门店列表
 */

public class StockOutCustResult extends ResponseBaseResult<StockOutCustResult.DataBean> {
    public static class DataBean extends ResponseBasePage {
        /**
         * Price edit limit and the tip shown with it; both arrive per response, not per store.
         */
        public int editPriceLimit;
        public String editPriceTip;

        public List<ListBean> list;

        /**
         * One store, with its branch and contact details, price, stock and member price.
         */
        public static class ListBean {

            public String custId;
            public String custName;
            public String branchId;
            public String branchName;
            public String linkMan;
            public String linkPhone;
            public String basketId;
            public String updateTime;
            public String createTime;
            /**
             * Selection flag set on the client side; the response does not fill it.
             */
            public boolean isChosen;
            public BigDecimal price;
            public BigDecimal stockNum;
            public BigDecimal stockInProNum;    //报缺数量
            public BigDecimal stockOutProNum;   //在单数量
            public BigDecimal memberPrice;
        }
    }
}
