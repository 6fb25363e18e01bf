/*
 * Wraps calls on the shared ApiServiceInstance for customer map search, location updates, customer
 * and contact details, history, nearby sales, credit, invoice lists, details and export, returning
 * each as an RxJava Observable. Each public method forwards its arguments to the matching
 * ApiServiceInstance call, then applies a new GlobalTransformer through compose and a new
 * GlobalMapFunction through map, in that order, so the mapping step works on what the transformer
 * emits. Apart from its lazily created single instance the class holds no state, and no method
 * needs another to have run first.
 */
package com.welrevan.wyt.cgi.data.source.remote;

import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.CustMapCustDataResult;
import com.welrevan.wyt.cgi.data.CustMapNearbySellResult;
import com.welrevan.wyt.cgi.data.MapCustBillDetailResult;
import com.welrevan.wyt.cgi.data.MapCustBillResult;
import com.welrevan.wyt.cgi.data.MapCustCreditResult;
import com.welrevan.wyt.cgi.data.MapCustHistoryResult;
import com.welrevan.wyt.cgi.data.MapCustInfoResult;
import com.welrevan.wyt.cgi.data.MapCustSalesInfoResult;
import com.welrevan.wyt.cgi.data.MapSearchUpdateLocationResult;
import com.welrevan.wyt.cgi.data.MapSearchUserAlResult;
import com.welrevan.wyt.cgi.data.MapSearchUserUnResult;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.SalesBillResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.utils.BranchForCgiUtils;

import io.reactivex.Observable;

public class MapSearchUserAlRemoteDataSource {

    /**
     * Marked volatile so that, under the Java memory model, a thread that reads a non-null value
     * in the unlocked check in getInstance also sees the fully constructed object.
     */
    private static volatile MapSearchUserAlRemoteDataSource INSTANCE;


    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private MapSearchUserAlRemoteDataSource(){}

    /**
     * Double-checked locking: the outer null check skips the lock once the instance exists, and
     * the inner check, taken under the class lock, stops two threads that both saw null from each
     * creating an instance.
     */
    public static MapSearchUserAlRemoteDataSource getInstance(){
        if (INSTANCE==null){
            synchronized (MapSearchUserAlRemoteDataSource.class){
                if (INSTANCE==null){
                    INSTANCE=new MapSearchUserAlRemoteDataSource();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The keyword, page and page size are passed as strings, unchanged and in the order given, to
     * the matching API call.
     */
    public Observable<MapSearchUserAlResult> searchMapSearchUserAl(String reqKeyword, String page, String PageSize){
        return ApiServiceInstance.getInstance().searchMapSearchUserAl(reqKeyword, page, PageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<MapSearchUserUnResult> searchMapSearchUserUn(String reqKeyword, String page, String PageSize){
        return ApiServiceInstance.getInstance().searchMapSearchUserUn(reqKeyword, page, PageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * All nine values, including the coordinates reqX and reqY, are passed through as strings in
     * the declared order with no conversion in this method.
     */
    public Observable<MapSearchUpdateLocationResult> searchMapSearchUpdateLocation(String reqErpCustId, String reqSupplierId, String reqDanwNm, String reqX, String reqY, String reqChooseServiceId, String reqCity, String reqArea, String reqSuppleDesc){
        return ApiServiceInstance.getInstance().searchMapSearchUpdateLocation(reqErpCustId, reqSupplierId, reqDanwNm, reqX, reqY, reqChooseServiceId, reqCity, reqArea, reqSuppleDesc)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<MapCustInfoResult> searchMapCustInfo(String branchId,String supplierId,String supCustId,String custSurveyId,String lat,String lng,String adCode){
        return ApiServiceInstance.getInstance().searchMapCustInfo(branchId,supplierId,supCustId,custSurveyId,lat,lng,adCode)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }
    /**
     * 联系人信心
     */
    public Observable<MapCustSalesInfoResult> getInternalCustSalesInfo(String erpCustId, String internalCustId) {
        // Only the two customer ids are sent.
        return ApiServiceInstance.getInstance().getInternalCustSalesInfo(erpCustId,internalCustId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<MapCustHistoryResult> searchMapCustHirstory(String merchantsId, String erpCustId, String internalCustId, String classifyId, String keyword, String pageSize, String pageNumber, String customerPropertyId, int likeMer) {
        // The third argument sent is the local branch id read from BranchForCgiUtils at call time,
        // so the result follows the current local branch setting; likeMer stays an int while the
        // other filters are strings.
        return ApiServiceInstance.getInstance().getMapCustHirstory(merchantsId, erpCustId, BranchForCgiUtils.getLocalBranchId(), classifyId, keyword, pageSize, pageNumber, customerPropertyId, likeMer)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<CustMapCustDataResult> getMapCustData(String merchantsId, String erpCustId, String internalCustId) {
        // The second argument sent is the local branch id from BranchForCgiUtils, read each time
        // the method is called.
        return ApiServiceInstance.getInstance().getMapCustData(merchantsId, BranchForCgiUtils.getLocalBranchId(), internalCustId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<CustMapNearbySellResult> getMapCustNearbySell(String custPurpose, String recentlyTime, String isInclude, String pageSize, String pageNumber, String sortType, String searchType) {
        return ApiServiceInstance.getInstance().getMapCustNearbySell(custPurpose, recentlyTime, isInclude, pageSize, pageNumber, sortType, searchType)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 账款明细
     */
    public Observable<MapCustCreditResult> searchCreditInfo(String merchantsId, String erpCustId) {
        return ApiServiceInstance.getInstance().searchCreditInfo(merchantsId, erpCustId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<MapCustBillResult> getCustInvoicesInfo(String merchantsId, String erpCustId, String startInvoicesTime, String endInvoicesTime, int invoicesType, int pageNumber, int pageSize) {
        // A fixed string "60" is always sent as the first argument ahead of the caller's values,
        // so callers cannot vary it; the invoice type and the paging values are ints.
        return ApiServiceInstance.getInstance().getCustInvoicesInfo("60",merchantsId, erpCustId, startInvoicesTime, endInvoicesTime, invoicesType, pageNumber, pageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<OperationResult> custInvoicesInfoExport(String merchantsId, String erpCustId, String startInvoicesTime, String endInvoicesTime, int invoicesType, String uEmail) {
        // Unlike getCustInvoicesInfo it sends no fixed leading value and no paging, only the
        // merchant, customer, date range, type and uEmail, and it yields an OperationResult
        // instead of bill data.
        return ApiServiceInstance.getInstance().custInvoicesInfoExport(merchantsId, erpCustId, startInvoicesTime, endInvoicesTime, invoicesType, uEmail)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * invoicesType is a string here, while getCustInvoicesInfo and custInvoicesInfoExport take the
     * type as an int.
     */
    public Observable<MapCustBillDetailResult> getCustInvoicesDetail(String merchantsId, String invoicesId, String invoicesType) {
        return ApiServiceInstance.getInstance().getCustInvoicesDetail(merchantsId, invoicesId, invoicesType)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }
    /**
     * 收款单、退货单详情
     */
    public Observable<SalesBillResult> getSalesInvoicesDetail(String merchantsId, String invoicesId, String invoicesType){
        // Takes the same arguments as getCustInvoicesDetail but calls a different API method and
        // yields a SalesBillResult.
        return ApiServiceInstance.getInstance().getSalesInvoicesDetail(merchantsId, invoicesId, invoicesType)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 我订货的详情的单据
     */
    public Observable<SalesBillResult> myPerformanceSaleOrdeDetail(String invoicesId, String invoicesType){
        // No merchant id is sent; the invoice id and type alone identify the document.
        return ApiServiceInstance.getInstance().myPerformanceSaleOrdeDetail(invoicesId, invoicesType)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }
}
