/*
 * Describes the detail of one order. The payload type is DataBeanWrapper, so the fields are
 * reached through its orderDetail field. Each product line extends the shared merchandise bean
 * with quantity, price, line total and per-batch stock entries. Monetary amounts are BigDecimal,
 * while statuses, codes and dates are text.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class GXXTOrderDetailResult extends ResponseBaseResult<GXXTOrderDetailResult.DataBeanWrapper>{
    public static class DataBean {

        public String branchName;
        public String branchId;


        public String orderStatus;
        public String orderStatusName;
        public String orderChannel;
        public String orderNote;
        public String orderTime;
        public String supplierName;
        public String linkPhone;
        public String supplierCode;
        public String orderCode;
        public String erpOrderCode;
        public String userName;
        public String custId;
        public BigDecimal totalAmount;
        public int userType;
        public BigDecimal settlementAmount;

        public String supplierLinkMan;
        public String supplierLinkPhone;
        public BigDecimal unStockAmount;
        public String buyerName;
        public String buyerPhone;

        public String rejectReason;

        public List<GXXTOrderProdBean> prodList;
        public GXXTAccountListResult.AccountObject supplierAccountDTO;

        /**
         * Maps the orderChannel code to a display label: "1" gives the online-order text, "2"
         * gives the offline-order text, and null or any other value gives an empty string.
         */
        public String getOrderChannelDisplay() {
            if ("1".equals(orderChannel)) {
                return "线上订单";
            } else if ("2".equals(orderChannel)) {
                return "线下订单";
            }
            return "";
        }

    }

    public static class GXXTOrderProdBean extends GXXTMerchandiseSearchResult.GXXTMerchandiseBaseBean{
        public String packageDescription;
        public BigDecimal prodNum;
        public BigDecimal prodPrice;
        public BigDecimal prodSumAmount;
        public List<GXXTOrderProdStockInfo> appProdStockInfoList;

    }

    /**
     * The quantity here is text, unlike the BigDecimal prodNum on the enclosing product line.
     */
    public static class GXXTOrderProdStockInfo implements Serializable {
        public String lotNo;
        public String quantity;
        public String title;
    }

    public static class DataBeanWrapper{
        public DataBean orderDetail;
    }
}
