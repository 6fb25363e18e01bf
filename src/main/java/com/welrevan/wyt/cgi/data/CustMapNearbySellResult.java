/*
 * Pages products sold near a customer, each with product details, a reward, its last sale and
 * nearby sales figures.
 */
package com.welrevan.wyt.cgi.data;

import java.math.BigDecimal;
import java.util.List;

public class CustMapNearbySellResult extends ResponseBaseResult<CustMapNearbySellResult.DataBean> {

    public static class DataBean extends LogicalResponseBasePage {
        public List<MerchandiseListBean> merchandiseList;

        public static class MerchandiseListBean {
            public String prodId;
            public String prodNo;
            public String prodName;
            public String merIntroduction;
            public String manufacturer;
            public String packageUnit;
            public String prodSpecification;
            public String rewardCash;
            public String lastSellDate;
            public String lastSellNumber;
            public String custGrossMargin;
            /**
             * Only the two prices are BigDecimal and keep exact amounts; every other number here,
             * such as margin and counts, arrives as a string.
             */
            public BigDecimal memberPrice;
            public BigDecimal retailPrice;
            //附近卖出数量
            public String nearSaleNumber;
            //附近卖出客户数量
            public String nearSaleCustCount;
        }
    }
}
