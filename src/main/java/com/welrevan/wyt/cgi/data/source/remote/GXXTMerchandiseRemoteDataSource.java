/*
 * Groups the product and supplier lookups of GXXTApiServiceInstance behind a singleton that is
 * created lazily. Every method forwards its arguments unchanged to the service method of the same
 * name. It returns that Observable composed with a new GlobalTransformer and mapped with a new
 * GlobalMapFunction. getMerchandiseList is static, so it can be called without getInstance. The
 * other four are instance methods, but none of them reads any state from the instance.
 */
package com.welrevan.wyt.cgi.data.source.remote;

import com.welrevan.wyt.cgi.GXXTApiServiceInstance;
import com.welrevan.wyt.cgi.data.GXXTHistorySupplierResult;
import com.welrevan.wyt.cgi.data.GXXTMerchandiseBatchNoResult;
import com.welrevan.wyt.cgi.data.GXXTMerchandiseDetailResult;
import com.welrevan.wyt.cgi.data.GXXTMerchandiseSearchResult;
import com.welrevan.wyt.cgi.data.GXXTSupplierSearchResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;

import io.reactivex.Observable;

/**
 * 商品
 */
public class GXXTMerchandiseRemoteDataSource {

    /**
     * Volatile, so the double-checked locking below publishes a fully built instance to every
     * thread.
     */
    private static volatile GXXTMerchandiseRemoteDataSource INSTANCE = null;

    /**
     * The check is repeated inside the class lock so that two threads racing past the first null
     * check still create only one instance.
     */
    public static GXXTMerchandiseRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            synchronized (GXXTMerchandiseRemoteDataSource.class) {
                if (INSTANCE == null) INSTANCE = new GXXTMerchandiseRemoteDataSource();
            }
        }
        return INSTANCE;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private GXXTMerchandiseRemoteDataSource() {

    }

    /**
     * 获取商品列表
     *
     * @param branchId
     * @param supplierBm
     * @param keyword
     * @param storageCanSellSort
     * @param thisMonthSaleSort
     * @param comprehensiveSort
     * @param pageSize
     * @param currentPage
     * @return
     */
    public static Observable<GXXTMerchandiseSearchResult> getMerchandiseList(String branchId, String supplierBm, String keyword,
            String storageCanSellSort, String thisMonthSaleSort, String comprehensiveSort, int pageSize, int currentPage) {
        // Static, so callers may invoke it on the class directly. The three sort strings and both
        // paging ints are forwarded in the order they arrive, pageSize before currentPage.
        return GXXTApiServiceInstance.getInstance()
                .getMerchandiseList(branchId, supplierBm, keyword, storageCanSellSort, thisMonthSaleSort, comprehensiveSort, pageSize, currentPage)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 获取商品详情
     *
     * @param branchId
     * @param supplierNm
     * @param supplierBm
     * @param prodNos
     * @return
     */
    public Observable<GXXTMerchandiseDetailResult> getMerchandiseDetail(String branchId, String supplierNm, String supplierBm,
            String prodNos) {
        // The supplier name and the supplier code are both forwarded, and this method does not
        // check that they belong to the same supplier.
        return GXXTApiServiceInstance.getInstance()
                .getMerchandiseDetail(branchId, supplierNm, supplierBm, prodNos)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 批记录
     *
     * @param prodIds
     * @param branchId
     * @param pageSize
     * @param currentPage
     * @return
     */
    public Observable<GXXTMerchandiseBatchNoResult> getMerchandiseBatchNo(String prodIds, String branchId, int pageSize,
            int currentPage) {
        // prodIds is forwarded as one string. Paging is passed as pageSize then currentPage,
        // matching the service call.
        return GXXTApiServiceInstance.getInstance()
                .getMerchandiseBatchNo(prodIds, branchId, pageSize, currentPage)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 获取购买商品历史供应商记录
     *
     * @param prodNos
     * @param branchId
     * @param pageSize
     * @param currentPage
     * @return
     */
    public Observable<GXXTHistorySupplierResult> getHistorySupplier(String prodNos, String branchId, int pageSize,
            int currentPage) {
        // Uses the same argument layout as getMerchandiseBatchNo: product numbers, then branch,
        // then pageSize before currentPage.
        return GXXTApiServiceInstance.getInstance()
                .getHistorySupplier(prodNos, branchId, pageSize, currentPage)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 搜索供应商列表
     *
     * @param keyword
     * @param branchId
     * @param page
     * @param pageSize
     * @return
     */
    public Observable<GXXTSupplierSearchResult> getUserSiteSupplier(String keyword, String branchId, int page, int pageSize) {
        // The paging order here is page then pageSize, the reverse of the other paged methods in
        // this class. Callers must check argument order when switching between them.
        return GXXTApiServiceInstance.getInstance()
                .getUserSiteSupplier(keyword, branchId, page, pageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }
}
