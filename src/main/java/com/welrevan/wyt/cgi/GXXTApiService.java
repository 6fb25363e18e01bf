/*
 * Declares the purchase back-end endpoints as a Retrofit interface: account registration, supplier
 * lookups, merchandise search and detail, the shopping cart and purchase orders.
 * GXXTApiServiceInstance turns it into one shared proxy through Retrofit's create. Each method
 * then maps its arguments onto the relative path, the query string or the request body, and
 * returns an RxJava Observable of the parsed result type. No path has a leading slash, so each one
 * is resolved against the base URL of the Retrofit instance that HttpClient supplies.
 */
package com.welrevan.wyt.cgi;

import com.welrevan.wyt.cgi.data.GXXTAccountListResult;
import com.welrevan.wyt.cgi.data.GXXTCartConfirmResult;
import com.welrevan.wyt.cgi.data.GXXTCartCountResult;
import com.welrevan.wyt.cgi.data.GXXTCartDetailResult;
import com.welrevan.wyt.cgi.data.GXXTHistorySupplierResult;
import com.welrevan.wyt.cgi.data.GXXTHomePageDataResult;
import com.welrevan.wyt.cgi.data.GXXTHomePageWorkFlowQtyResult;
import com.welrevan.wyt.cgi.data.GXXTMerchandiseBatchNoResult;
import com.welrevan.wyt.cgi.data.GXXTMerchandiseDetailResult;
import com.welrevan.wyt.cgi.data.GXXTMerchandiseSearchResult;
import com.welrevan.wyt.cgi.data.GXXTOrderDetailResult;
import com.welrevan.wyt.cgi.data.GXXTOrderStateResult;
import com.welrevan.wyt.cgi.data.GXXTOrderStatusResult;
import com.welrevan.wyt.cgi.data.GXXTPhoneCodeResult;
import com.welrevan.wyt.cgi.data.GXXTRegisterBranchResult;
import com.welrevan.wyt.cgi.data.GXXTRegisterResult;
import com.welrevan.wyt.cgi.data.GXXTSupplierLceListResult;
import com.welrevan.wyt.cgi.data.GXXTSupplierListResult;
import com.welrevan.wyt.cgi.data.GXXTSupplierSearchResult;
import com.welrevan.wyt.cgi.data.GXXTVcodeImageResult;
import com.welrevan.wyt.cgi.data.ProductManagementListResult;
import com.welrevan.wyt.cgi.data.ReAddParams;
import com.welrevan.wyt.cgi.data.ResponseBaseResult;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface GXXTApiService {

    //获取验证码
    @GET("purchase/account/getVcodeImage.json")
    Observable<GXXTVcodeImageResult> getVcodeImage();

    //发送短信验证码
    @GET("purchase/account/sendPhoneCode.json")
    Observable<GXXTPhoneCodeResult> sendPhoneCode(@Query("phone") String phone,
                                                  @Query("catchCode") String catchCode);

    //获取供应公司列表
    @GET("purchase/account/getSupplyCompanies.json")
    Observable<GXXTRegisterBranchResult> getSupplyCompanies();

    //注册
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("purchase/account/addAccount.json")
    Observable<GXXTRegisterResult> addAccount(@Body RequestBody body);

    //获取合作供应商列表
    @GET("purchase/supplierLce/getSupplierListByUserId.json")
    Observable<GXXTSupplierListResult> getSupplierListByUserId();

    //获取供应商资质
    @GET("purchase/supplierLce/getSupplierLceBySupplierNm.json")
    Observable<GXXTSupplierLceListResult> getSupplierLceBySupplierNm(@Query("branchId") String branchId,
                                                                     @Query("supplierNm") String supplierNm,
                                                                     @Query("source") String source);

    //获取商品供应商列表
    @GET("purchase/merchandise/getMerchandiseSupplier.json")
    Observable<GXXTAccountListResult> getMerchandiseSupplier(@Query("branchId") String branchId,
                                                             @Query("prodNo") String prodNo,
                                                             @Query("thisErpId") String thisErpId);

    //获取订单状态
    @GET("purchase/order/getOrderStatus.json")
    Observable<GXXTOrderStateResult> getOrderStatus(@Query("orderCode") String orderCode);

    //首页数据
    @GET("purchase/merchandise/merchandiseSearchTotal.json")
    Observable<GXXTHomePageDataResult> getHomepage(@Query("branchId") String branchId);

    //采购中心订单数量
    @GET("purchase/order/queryWorkFlowQty.json")
    Observable<GXXTHomePageWorkFlowQtyResult> queryWorkFlowQty(@Query("branchId") String branchId);

    // 关键字搜索 -- 获取商品列表
    @GET("purchase/merchandise/merchandiseSearch.json")
    Observable<GXXTMerchandiseSearchResult> getMerchandiseList(@Query("branchId") String branchId,
                                                               @Query("supplierBm") String supplierBm,
                                                               @Query("keyword") String keyword,
                                                               @Query("storageCanSellSort") String storageCanSellSort,
                                                               @Query("thisMonthSaleSort") String thisMonthSaleSort,
                                                               @Query("comprehensiveSort") String comprehensiveSort,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("currentPage") int currentPage);

    /**
     * Posts to the addCart path with a RequestBody the caller has already built. Retrofit passes a
     * RequestBody through as it is, so nothing here checks the JSON inside it; the same holds for
     * addAccount and submitPurchaseOrder. The result is only the base response type, so callers
     * read success from ResponseBaseResult rather than from a typed payload. Unlike addAccount,
     * which declares separate Content-Type and Accept lines, this method declares one JSON content
     * type with a UTF-8 charset.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("purchase/shoppingcart/addCart.json")
    Observable<ResponseBaseResult> addCart(@Body RequestBody body);

    /**
     * Posts to againAddCart with a ReAddParams object rather than a prebuilt RequestBody. The
     * Retrofit instance must therefore have a converter that can serialise ReAddParams; without
     * one, Retrofit throws when this method is first called on the proxy. It shares addCart's
     * content-type header and ResponseBaseResult return type, so callers can handle both cart
     * responses the same way.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("purchase/shoppingcart/againAddCart.json")
    Observable<ResponseBaseResult> reAddToCart(@Body ReAddParams params);

    // 获取商品详情
    @GET("purchase/merchandise/getMerchandiseDetail.json")
    Observable<GXXTMerchandiseDetailResult> getMerchandiseDetail(@Query("branchId") String branchId,
                                                                 @Query("supplierNm") String supplierNm,
                                                                 @Query("supplierBm") String supplierBm,
                                                                 @Query("prodNos") String prodNos);

    /*商品批号*/
    @GET("purchase/merchandise/getMerchandiseBatchNo.json")
    Observable<GXXTMerchandiseBatchNoResult> getMerchandiseBatchNo(@Query("prodIds") String prodIds,
                                                                   @Query("branchId") String branchId,
                                                                   @Query("pageSize") int pageSize,
                                                                   @Query("currentPage") int currentPage);


    // 商品管理model列表
    @GET("purchase/merchandise/merchandiseSearchState.json")
    Observable<ProductManagementListResult> getProductManagementList(@Query("type") int type,
                                                                     @Query("branchId") String branchId,
                                                                     @Query("currentPage") int currentPage,
                                                                     @Query("pageSize") int pageSize);

    /*门店供应商搜索*/
    @GET("purchase/user/getUserSiteSupplier.json")
    Observable<GXXTSupplierSearchResult> getUserSiteSupplier(@Query("supplierNameOrNo") String supplierNameOrNo,
                                                             @Query("branchId") String branchId,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize);

    // 历史供应商记录
    @GET("purchase/merchandise/getHistorySupplier.json")
    Observable<GXXTHistorySupplierResult> getHistorySupplier(@Query("prodNos") String prodNos,
                                                             @Query("branchId") String branchId,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("currentPage") int currentPage);

    // 获取购物车列表
    @GET("purchase/shoppingcart/getShoppingCartList.json")
    Observable<GXXTCartDetailResult> getCartDetail(@Query("userId") String userId,
                                                   @Query("branchId") String branchId);

    // 获取购物车数量
    @GET("purchase/shoppingcart/getCountCartNum.json")
    Observable<GXXTCartCountResult> getCountCartNum(@Query("branchId") String branchId);

    // 提交采购单
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("purchase/order/submitPurchaseOrder.json")
    Observable<GXXTCartConfirmResult> submitPurchaseOrder(@Body RequestBody body);

    // 批量删除购物车(需要ID)
    @GET("purchase/shoppingcart/deleteShoppingCart.json")
    Observable<ResponseBaseResult> deleteShoppingCart(@Query("cartIds") String cartIds);

    // 订单详情
    @GET("purchase/order/getOrderDetail.json")
    Observable<GXXTOrderDetailResult> getOrderDetail(@Query("orderCode") String orderCode);

    /*订单列表*/
    @GET("purchase/order/queryOrderListPage.json")
    Observable<GXXTOrderStatusResult> queryOrderListPage(@QueryMap Map<String, Object> params);

}
