/*
 * Paged product list for a points activity, with prices, the days remaining in the activity, and
 * the points policies for each product.
 */
package com.welrevan.wyt.cgi.data;

import java.math.BigDecimal;
import java.util.List;

public class BonusPointsListResult extends ResponseBaseResult<BonusPointsListResult.DataBean>{


    public static class DataBean extends LogicalResponseBasePage {

        public List<ProductPointsDetail> list;

    }

    public static class ProductPointsDetail{
        public String prodId;
        public String prodNo;
        public String prodName;
        public String prodSpecification;
        public String manufacturer;
        public String packageUnit;
        /**
         * Prices are BigDecimal, so they keep exact decimals when shown or compared.
         */
        public BigDecimal retailPrice;
        public BigDecimal memberPrice;
        public int activityRemainingDays;
        public List<PointsPolicy> pointsPolicyList;
        /**
         * Tells whether this row's pointsPolicyList is shown opened.
         */
        public boolean isExpanded;
    }

    public static class PointsPolicy{
        public String bonusPoints;
        public String content;
        public String name;
    }
}
