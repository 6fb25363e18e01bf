/*
 * Paged cart summary: item count, total price, discount amount and cart product amount.
 */
package com.welrevan.wyt.cgi.data;

public class CartNumResult extends ResponseBaseResult<CartNumResult.DataBean> {


    public static class DataBean extends LogicalResponseBasePage {

        public int cartNum;
        /**
         * 采购价
         */
        public String totalPrice;
        /**
         * Amounts come as strings and must be parsed before any sums.
         */
        public String discountAmount;
        public String cartProdAmount;
    }
}
