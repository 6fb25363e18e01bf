/*
 * Request body for re-adding an order's products. It carries branch, customer, order and supplier
 * identifiers, plus a product list with quantity, price and scope number.
 */
package com.welrevan.wyt.cgi.data;

import java.math.BigDecimal;
import java.util.List;

public class ReAddParams {

    /**
     * branchId :
     * branchName :
     * custId :
     * danwNm :
     * orderCode :
     * supplierCode :
     * prodList : [{"prodId":"","prodNo":"","number":3}]
     */

    public String branchId;
    public String branchName;
    public String custId;
    public String danwNm;
    public String orderCode;
    public String supplierCode;
    public List<Prod> prodList;
    public String supplierType;//1 电票    2 纸票

    public static class Prod {
        /**
         * prodId :
         * prodNo :
         * number : 3
         */

        public String prodId;
        public String prodNo;
        /**
         * number and price are BigDecimal, so fractional quantities and amounts keep their exact
         * decimal values.
         */
        public BigDecimal number;
        public BigDecimal price;
        public String prodscopeno;
    }
}
