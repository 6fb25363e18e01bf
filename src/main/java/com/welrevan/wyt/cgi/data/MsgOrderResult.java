/*
 * Models a paged list of order messages with contact, branch, state and amount fields.
 */
package com.welrevan.wyt.cgi.data;

import java.math.BigDecimal;
import java.util.List;

public class MsgOrderResult extends ResponseBaseResult<MsgOrderResult.DataBean> {

    public static class DataBean extends ResponseBasePage {

        public List<OrderBean> orderList;

        public static class OrderBean {

            public String linkMan;
            public String kpyLinkPhone;
            public String kpyName;
            public String branchName;
            public String orderCode;
            /**
             * Price and counts are BigDecimal, so no decimals are lost; the creation time and
             * state arrive as strings.
             */
            public BigDecimal oneOrderPrice;
            public BigDecimal purchaseNum;
            public BigDecimal speciesNum;
            public String createTimeStr;
            public String orderStateStr;
            public String responsibleName;
            public String custName;
        }
    }
}
