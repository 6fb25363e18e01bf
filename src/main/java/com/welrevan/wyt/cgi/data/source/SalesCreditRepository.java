/*
 * Forwards sales credit calls to one remote source and returns its Observables unchanged. The
 * calls cover product and customer credit lists, bill lists, details and receipts, saving a
 * customer's credit setting, and statistics. SalesCreditDataSource declares no methods, so every
 * call here is reachable only through a SalesCreditRepository reference. getInstance lazily builds
 * the shared instance around the remote source's shared instance.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.SalesCreditAccountsReceivableResult;
import com.welrevan.wyt.cgi.data.SalesCreditCustBillDetailResult;
import com.welrevan.wyt.cgi.data.SalesCreditCustBillReceiveDetailResult;
import com.welrevan.wyt.cgi.data.SalesCreditCustBillResult;
import com.welrevan.wyt.cgi.data.SalesCreditCustDetailResult;
import com.welrevan.wyt.cgi.data.SalesCreditCustomerListResult;
import com.welrevan.wyt.cgi.data.SalesCreditListResult;
import com.welrevan.wyt.cgi.data.SalesCreditMerListResult;
import com.welrevan.wyt.cgi.data.source.remote.SalesCreditRemoteDataSource;

import io.reactivex.Observable;

public class SalesCreditRepository implements SalesCreditDataSource {
    /**
     * volatile, so a thread reading a non-null value without the lock sees it fully constructed.
     */
    private static volatile SalesCreditRepository INSTANCE = null;

    /**
     * Set once in the constructor; every method below forwards to it.
     */
    private SalesCreditRemoteDataSource mRemoteDataSource;

    public SalesCreditRepository(SalesCreditRemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    /**
     * The inner null check stops two threads that both passed the outer check from each creating a
     * repository.
     */
    public static SalesCreditRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (SalesCreditRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SalesCreditRepository(SalesCreditRemoteDataSource.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    //商品账期
    public Observable<SalesCreditMerListResult> getControlSaleProd(String supplierNm, String branchId, int page, int pageSize) {
        // page and pageSize are ints here, unlike the String paging in the other repositories of
        // this package.
        return mRemoteDataSource.getControlSaleProd(supplierNm, branchId, page, pageSize);
    }

    //从现有客户中选取需要控销的客户
    public Observable<SalesCreditCustomerListResult> searchCust4HandleCreditCust(String supplierNm, String branchId, String centerLng, String centerLat,String keyword, int page, int pageSize) {
        // centerLng and centerLat are Strings passed as given. No parsing or range check happens
        // in this layer.
        return mRemoteDataSource.searchCust4HandleCreditCust(supplierNm, branchId, centerLng, centerLat, keyword, page,  pageSize);
    }

    //订单列表
    public Observable<SalesCreditCustBillResult> getControlSaleOrderList(String branchId, String startTime, String endTime, String danwNm, String supplierNm, int billType, int page, int pageSize) {
        // billType is an int and the dates are Strings; all eight values are forwarded in the same
        // order.
        return mRemoteDataSource.getControlSaleOrderList(branchId, startTime, endTime, danwNm, supplierNm, billType, page, pageSize);
    }

    //订单详情
    public Observable<SalesCreditCustBillDetailResult> getControlSaleOrderDetail(String billId, int billType, String billDate) {
        // Uses the same three keys as getControlSaleOrderReceiveDetail, so one bill's detail and
        // receipts are fetched with identical arguments.
        return mRemoteDataSource.getControlSaleOrderDetail(billId, billType, billDate);
    }

    //订单收款记录
    public Observable<SalesCreditCustBillReceiveDetailResult> getControlSaleOrderReceiveDetail(String billId, int billType, String billDate) {
        return mRemoteDataSource.getControlSaleOrderReceiveDetail(billId, billType, billDate);
    }
    //保存控销信息
    public Observable<OperationResult> saveAboutCreditCust(String supplierNm, String erpCustId, int creditFlag, String branchId, String danwNm, String supplierBh) {
        // creditFlag is a primitive int here, so null cannot be passed, unlike in
        // getSalesCreditCustList.
        return mRemoteDataSource.saveAboutCreditCust(supplierNm, erpCustId, creditFlag, branchId, danwNm, supplierBh);
    }


    //赊销信息统计
    public Observable<SalesCreditListResult> getSalesCredit() {
        // Returns the same SalesCreditListResult type as getSalesCreditList but takes no filters
        // or paging.
        return mRemoteDataSource.getSalesCredit();
    }

    //赊销列表查询
    public Observable<SalesCreditListResult> getSalesCreditList(int page, int pageSize, String supplierNm, String branchId) {
        return mRemoteDataSource.getSalesCreditList(page, pageSize, supplierNm, branchId);
    }

    //客户账期：客户账期列表查询
    public Observable<SalesCreditCustomerListResult> getSalesCreditCustList(int page, int pageSize, String supplierNm, Integer creditFlag, String keyword, String branchId,Integer isOnlyOverdue) {
        // creditFlag and isOnlyOverdue are boxed Integers. A null for either reaches the remote
        // call as null, while page and pageSize, being int, cannot be null.
        return mRemoteDataSource.getSalesCreditCustList(page, pageSize, supplierNm, creditFlag, keyword, branchId,isOnlyOverdue);
    }

    //客户账期：客户账期详情查询
    public Observable<SalesCreditCustDetailResult> getSalesCreditCustDetail(String supplierNm, String danwNm, String branchId) {
        return mRemoteDataSource.getSalesCreditCustDetail(supplierNm, danwNm, branchId);
    }

    //客户账期：客户应收账列表获取
    public Observable<SalesCreditAccountsReceivableResult> getSalesCreditAccountsReceivableList(int page, int pageSize, String supplierNm, String danwNm,  String branchId) {
        // Paging comes first, then the supplier, customer and branch names, matching the remote
        // call's order.
        return mRemoteDataSource.getSalesCreditAccountsReceivableList(page, pageSize, supplierNm, danwNm, branchId);
    }
}
