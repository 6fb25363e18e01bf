/*
 * Models a flow response whose payload is a list of purchase records, one DataBean per order line.
 * Each record carries customer, product, batch, quantity, buyer and branch fields. amount and
 * quantity stay strings in the server's own text form, for example "10.21".
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class GroupBuyResult extends FlowResponseBaseResult<List<GroupBuyResult.DataBean>> {


    public static class DataBean {


        /**
         * orderNumber : 1
         * customerId : 100001
         * customerCode : 003031
         * customerName : 客户一
         * productId : 100001
         * productCode : YLXS031
         * productName : 感冒灵
         * specification : 10*5*5
         * factory : 某厂家
         * batchNumber : 20180523001
         * unit : 盒
         * amount : 10.21
         * quantity : 5
         * buyDate : 20180328
         * price : 11
         * branchorgCode : 050403
         */

        public String orderNumber;
        public String customerId;
        public String customerCode;
        public String customerName;
        public String productId;
        public String productCode;
        public String productName;
        public String specification;
        public String factory;
        public String batchNumber;
        public String unit;

        public String amount;
        public String quantity;

        public String buyDate;
        public String buyer;
        /**
         * Price is the only numeric field, so a missing JSON value leaves it at 0.0.
         */
        public double price;
        public String branchorgCode;
        public String branchorgName;
    }
}
