/*
 * Holds one page of orders with a total count and a BigDecimal total price. Each OrderListBean
 * lists its products using the shared merchandise base bean.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class GXXTOrderStatusResult extends ResponseBaseResult<GXXTOrderStatusResult.DataBean> {

    public static class OrderListBean implements Serializable {
        //订单编号
        public String orderCode;
        //erp订单编号
        public String erpOrderCode;
        //订单提交时间
        public String orderTime;
        //客户名称
        public String branchName;
        //供应商名称
        public String supplierName;
        //供应商编号
        public String supplierCode;
        //订单总金额 正数是支出，负数是收入
        public String totalAmount;
        //易订单状态，供应商状态以此为准
        public int orderStatus;
        //订单状态名称，供应商显示状态
        public String orderStatusName;

        /**
         * Returns branchName behind a fixed Chinese prefix rather than the raw field, which stays
         * public; a null branchName shows as the text null after the prefix.
         */
        public String getBranchName() {
            return "供货至 万药通 " + branchName;
        }

        public String specificationNum;

        public String danwBhSuffix;

        public List<GXXTMerchandiseSearchResult.GXXTMerchandiseBaseBean> prodList;

    }

    public static class DataBean extends ResponseBasePage {

        //数量
        public int totalCount;
        //价格
        public BigDecimal totalPrice;

        public List<OrderListBean> orderList;

        /**
         * Prints totalCount under the key totalNum, and prints each order through its default
         * toString.
         */
        @Override
        public String toString() {
            return "Top100ListBean{" +
                    ", totalNum=" + totalCount +
                    ", totalPrice=" + totalPrice +
                    ", orderList=" + orderList +
                    '}';
        }


    }


}
