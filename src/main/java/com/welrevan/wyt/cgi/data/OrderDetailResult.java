/*
 * Holds the order-detail response types. The result itself is typed on OrderModel, while the
 * nested beans describe an order's header, buyer and receiver, price totals, shipment parcels and
 * product rows. A product row can carry a PriceChange record. Only getShowBottomBar has behaviour:
 * it combines four of DataBean's button flags into one visibility answer.
 */
package com.welrevan.wyt.cgi.data;

import com.welrevan.wyt.aaakotlin.data.OrderModel;
import com.welrevan.wyt.aaakotlin.data.OrderStateNode;

import java.math.BigDecimal;
import java.util.List;

/**
 * The generic argument is OrderModel, not the nested DataBean, so the nested classes here are
 * independent beans rather than the payload type of this result.
 */
public class OrderDetailResult extends ResponseBaseResult<OrderModel> {

    /**
     * Price-edit record attached to a product row through editPriceDetail; its amounts are kept as
     * strings, so callers parse them before doing arithmetic.
     */
    public static class PriceChange {
        public String activityName;
        public String billid;
        public String editName;
        public String editPrice;
        public String editTotal;
    }

    /**
     * One product line of the order, with quantities and most prices held as strings.
     */
    public static class ProdDetaillistBean {
        public String activityId;
        public int activityMerchandiseType;
        public String activityType;
        public String bigPackageQuantity;
        public String branchId;
        public String discountPrice;
        public String editPrice;
        public PriceChange editPriceDetail;
        public int isDecimal;
        public boolean isOpenPriceChange;
        public int isPromotion;
        public int isUnpick;
        public String kpyLinkPhone;
        public String manufacturer;
        public String memberPrice;
        public MerchandiseModel.MerchandisePicture merchandisePicture;
        public String midPackageQuantity;
        public String packageUnit;
        public List<PolicyListBean> policyList;
        public String prodId;
        public String prodName;
        public String prodNo;
        public String prodSpecification;
        public String purchaseNum;
        public String retailPrice;
        public String rowPrice;
        public String rushRedMsg;
        /**
         * Unlike the string price fields, these three are BigDecimal, so they can be compared or
         * summed without parsing.
         */
        public BigDecimal seckillPrice;
        public BigDecimal showTactics;
        public BigDecimal storageNumber;
        public String storeProdPicUrl;
        /**
         * Starts at 1 when built through the constructor, while every other int field here starts
         * at 0.
         */
        public int storeType = 1;
    }

    /**
     * One shipment of the order; an order can list several of these in parcelList.
     */
    public static class ParcelBean {
        public String courierCompany;
        public int distributionMode;
        public String transportCode;
    }

    /**
     * Order header, totals, share content and the button flags that drive the detail screen's
     * actions.
     */
    public static class DataBean {
        public String address;
        public String auditMan;
        public String auditMsg;
        public String branchId;
        public String branchName;
        public String checkMsg;
        public int checkStatus;
        public String controlSaleSupplierName;
        public String couponPrice;
        public String createAt;
        public String custName;
        public String danwBhSuffix;
        public String editPriceDiscount;
        public String fullCutDiscount;
        public InvoiceListResult.InvoiceObject invoiceInfo;
        public String invoiceTypeName;
        public boolean isSupportSharePay;
        public String kpTypeString;
        public String kpyLinkPhone;
        public String linkMan;
        public String linkPhone;
        public String logisticsDesc;
        public String logisticsTime;
        public String openTransferStation;
        public List<OrderStateNode> orderAuditStates;
        public String orderCancelDesc;
        public String orderCancelReason;
        public String orderCancelState;
        public String orderCodeMain;
        public String orderCodeSplit;
        public String orderNote;
        public String orderState;
        public String orderStateName;
        public String orderTotalPrice;
        public List<ParcelBean> parcelList;
        public int payMethod;
        public String postage;
        public List<ProdDetaillistBean> prodDetailList;
        public String receiverAddress;
        public String receiverName;
        public String receiverPhone;
        public String refundSum;
        public String relationOrderCode;
        public int remainTime;
        public String shareContent;
        public String shareImage;
        public String shareTitle;
        public String shareUrl;
        public String totalPrice;
        public BigDecimal totalPriceDiscount;
        public BigDecimal seckillDiscount;
        public int totalSpeciesNum;
        /**
         * Starts at 1 when built through the constructor, like the product row's storeType.
         */
        public int storeType = 1;
        /**
         * Each button flag starts false, so a freshly built DataBean shows no buttons and
         * getShowBottomBar returns false.
         */
        public boolean isShowCancelOrderButton = false;
        public boolean isShowScanCodePayButton = false;
        public boolean isShowSharePayButton = false;
        public boolean isShowBuyAgainButton = false;
        public boolean isShowLogisticsButton = false;

        // The logistics button alone does not show the bottom bar
        public boolean getShowBottomBar() {
            // For example, with only isShowLogisticsButton true this returns false, while
            // isShowBuyAgainButton alone makes it true.
            return isShowCancelOrderButton || isShowScanCodePayButton || isShowSharePayButton || isShowBuyAgainButton;
        }
    }
}
