/*
 * Collects the purchase system's relative request paths as string constants, grouped by the
 * comment above each block. Every path starts with purchase/ and ends in .json, with no leading
 * slash or host, so a caller has to join it to a base address. Constant names mix upper case and
 * camel case, but all are plain String constants used the same way.
 */
package com.welrevan.cgi.urls;

public class GXXTURLs {
    //登录注册接口
    public static final String getVcodeImage = "purchase/account/getVcodeImage.json";
    public static final String getSupplyCompanies = "purchase/account/getSupplyCompanies.json";
    public static final String addAccount = "purchase/account/addAccount.json";
    public static final String getSupplierLceBySupplierNm = "purchase/supplierLce/getSupplierLceBySupplierNm.json";
    public static final String getUserSiteSupplier = "purchase/user/getUserSiteSupplier.json";
    public static final String sendPhoneCode = "purchase/account/sendPhoneCode.json";



    //采购系统首页接口
    public static final String getHomepage = "purchase/merchandise/merchandiseSearchTotal.json";
    public static final String getMerchandiseList = "purchase/merchandise/merchandiseSearch.json";
    /**
     * Uses the state variant of merchandise search rather than merchandiseSearch, though both sit
     * in the same merchandise module.
     */
    public static final String getProductManagementList = "purchase/merchandise/merchandiseSearchState.json";
    public static final String getMerchandiseDetail = "purchase/merchandise/getMerchandiseDetail.json";
    public static final String getMerchandiseBatchNo = "purchase/merchandise/getMerchandiseBatchNo.json";
    public static final String GETMERCHANDISESUPPLIER = "purchase/merchandise/getMerchandiseSupplier.json";
    /**
     * Comes from the supplierLce module, the same one as the supplier-by-name lookup in the
     * account block.
     */
    public static final String getSupplierListByUserId = "purchase/supplierLce/getSupplierListByUserId.json";
    //已订购未收货订单汇总查询
    public static final String queryWorkFlowQty = "purchase/order/queryWorkFlowQty.json";


    //采购系统购物车接口
    public static final String ADDCART = "purchase/shoppingcart/addCart.json";
    public static final String getCountCartNum = "purchase/shoppingcart/getCountCartNum.json";
    public static final String GETCARTDETAIL = "purchase/shoppingcart/getShoppingCartList.json";
    /**
     * Although it is listed with the cart calls, this path is under purchase/merchandise, and the
     * submit path below is under purchase/order.
     */
    public static final String getHistorySupplier = "purchase/merchandise/getHistorySupplier.json";
    public static final String SUBMITPURCHASEORDER = "purchase/order/submitPurchaseOrder.json";
    public static final String DELETESHOPPINGCART = "purchase/shoppingcart/deleteShoppingCart.json";
    /**
     * Re-adding goes to againAddCart, a separate endpoint from ADDCART.
     */
    public static final String READDCART = "purchase/shoppingcart/againAddCart.json";

    //订单相关接口
    public static final String QUERYORDERLISTPAGE = "purchase/order/queryOrderListPage.json";
    public static final String getOrderDetail = "purchase/order/getOrderDetail.json";
    public static final String GETORDERSTATUS = "purchase/order/getOrderStatus.json";

}
