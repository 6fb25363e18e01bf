/*
 * Exposes the sales-credit endpoints of ApiServiceInstance as RxJava Observables through a lazily
 * created, process-wide singleton. Every public method passes its arguments unchanged and in the
 * same order to the same-named ApiServiceInstance method. It then composes the result with a new
 * GlobalTransformer and maps it through a new GlobalMapFunction, so all calls share one response
 * pipeline and differ only in endpoint, parameters and result type. No state is kept besides the
 * instance, so once getInstance has returned, the methods can be called in any order.
 */
package com.welrevan.wyt.cgi.data.source.remote;

import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.SalesCreditAccountsReceivableResult;
import com.welrevan.wyt.cgi.data.SalesCreditCustBillDetailResult;
import com.welrevan.wyt.cgi.data.SalesCreditCustBillReceiveDetailResult;
import com.welrevan.wyt.cgi.data.SalesCreditCustBillResult;
import com.welrevan.wyt.cgi.data.SalesCreditCustDetailResult;
import com.welrevan.wyt.cgi.data.SalesCreditCustomerListResult;
import com.welrevan.wyt.cgi.data.SalesCreditListResult;
import com.welrevan.wyt.cgi.data.SalesCreditMerListResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;

import io.reactivex.Observable;

public class SalesCreditRemoteDataSource {
    /**
     * Marked volatile so the unlocked read in getInstance sees a fully constructed object; without
     * it a thread could see the reference before the constructor's writes are published.
     */
    private static volatile SalesCreditRemoteDataSource INSTANCE;
    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private SalesCreditRemoteDataSource() {
    }

    /**
     * Double-checked locking: the first check keeps the common path lock-free, and the second
     * check inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static SalesCreditRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            synchronized (SalesCreditRemoteDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SalesCreditRemoteDataSource();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * Paged with page and pageSize as int; supplierNm and branchId pass through exactly as given.
     */
    public Observable<SalesCreditMerListResult> getControlSaleProd(String supplierNm, String branchId,int page,int pageSize) {
        return ApiServiceInstance.getInstance().getControlSaleProd(supplierNm,branchId,page,pageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }




    /**
     * The map centre arrives as centerLng then centerLat strings, the same order handed to
     * ApiServiceInstance, so swapping them at a call site silently swaps the coordinates.
     */
    public Observable<SalesCreditCustomerListResult> searchCust4HandleCreditCust(String supplierNm,
                                                                                 String branchId,
                                                                                 String centerLng,
                                                                                 String centerLat,
                                                                                 String keyword,
                                                                                 int page,
                                                                                 int pageSize) {
        return ApiServiceInstance.getInstance().searchCust4HandleCreditCust(supplierNm,branchId,centerLng,centerLat,keyword,page,pageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }




    /**
     * Arguments are forwarded by position, and startTime, endTime, danwNm and supplierNm are all
     * String, so a call site that reorders them still compiles; callers must keep this order.
     */
    public Observable<SalesCreditCustBillResult> getControlSaleOrderList(String branchId,
                                                                         String startTime,
                                                                         String endTime,
                                                                         String danwNm,
                                                                         String supplierNm,
                                                                         int billType,
                                                                         int page,
                                                                         int pageSize) {

        return ApiServiceInstance.getInstance().getControlSaleOrderList(branchId,startTime,endTime,danwNm,supplierNm,billType,page,pageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());


    }



    /**
     * billId, billType and billDate together pick the bill; the receive-detail method below takes
     * the same three values.
     */
    public Observable<SalesCreditCustBillDetailResult> getControlSaleOrderDetail(String billId,int billType,String billDate) {
        return ApiServiceInstance.getInstance().getControlSaleOrderDetail(billId,billType,billDate)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }


    public Observable<SalesCreditCustBillReceiveDetailResult> getControlSaleOrderReceiveDetail(String billId, int billType, String billDate) {
        return ApiServiceInstance.getInstance().getControlSaleOrderReceiveDetail(billId,billType,billDate)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }


    /**
     * A write call that returns an OperationResult rather than data; creditFlag is a primitive int
     * here, so it cannot be left unset the way the list filter below can.
     */
    public Observable<OperationResult> saveAboutCreditCust(String supplierNm,String erpCustId,int creditFlag,String branchId,String danwNm,String supplierBh) {
        return ApiServiceInstance.getInstance().saveAboutCreditCust(supplierNm,erpCustId,creditFlag,branchId,danwNm,supplierBh)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }




    /**
     * The only parameterless query here, returning the same SalesCreditListResult type as the
     * paged getSalesCreditList.
     */
    public Observable<SalesCreditListResult> getSalesCredit() {
        return ApiServiceInstance.getInstance().getSalesCredit()
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }


    /**
     * Unlike getControlSaleProd, page and pageSize come first, so argument order differs between
     * the paged methods of this class.
     */
    public Observable<SalesCreditListResult> getSalesCreditList(int page, int pageSize, String supplierNm, String branchId) {
        return ApiServiceInstance.getInstance().getSalesCreditList(page, pageSize, supplierNm, branchId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * creditFlag and isOnlyOverdue are boxed Integer, so a caller may pass null and it is
     * forwarded unchanged.
     */
    public Observable<SalesCreditCustomerListResult> getSalesCreditCustList(int page, int pageSize, String supplierNm, Integer creditFlag, String keyword, String branchId, Integer isOnlyOverdue) {
        return ApiServiceInstance.getInstance().getSalesCreditCustList(page, pageSize, supplierNm, creditFlag, keyword, branchId, isOnlyOverdue)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<SalesCreditCustDetailResult> getSalesCreditCustDetail(String supplierNm, String danwNm, String branchId) {
        return ApiServiceInstance.getInstance().getSalesCreditCustDetail(supplierNm, danwNm, branchId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<SalesCreditAccountsReceivableResult> getSalesCreditAccountsReceivableList(int page, int pageSize, String supplierNm, String danwNm, String branchId) {
        return ApiServiceInstance.getInstance().getSalesCreditAccountsReceivableList(page, pageSize, supplierNm, danwNm, branchId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }
}
