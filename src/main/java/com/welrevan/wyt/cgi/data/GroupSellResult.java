/*
 * Models a flow response whose payload is a list of sales records, one DataBean per order line.
 * Each record carries customer, product, batch, packaging, biller, area, branch and sell-date
 * fields. Unlike the purchase records, amount and price are doubles and the package count is an
 * int.
 */
package com.welrevan.wyt.cgi.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupSellResult extends FlowResponseBaseResult<List<GroupSellResult.DataBean>> {


    public static class DataBean {

        /**
         * orderNumber : 20180324001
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
         * amount : 1500
         * quantity : 500
         * package : 5
         * fpackage : 箱
         * price : 500
         * biller : 销售员
         * area : 区域经理
         * branchorgCode : 050403
         * sellDate : 20180328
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

        public String quantity;
        public String fpackage;

        public double price;
        /**
         * "package" is a Java keyword, so it cannot be a field name; SerializedName maps that JSON
         * key onto packageX, and renaming the annotation value breaks the mapping.
         */
        @SerializedName(value = "package")
        public int packageX;
        public String biller;
        public String area;
        public String branchorgCode;
        public String sellDate;
        public String dzsw;
        public String branchorgName;

        /**
         * A double, so a non-numeric amount string from the server makes Gson parsing fail.
         */
        public double amount;
    }
}
