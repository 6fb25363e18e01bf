/*
 * Forwards GXXT product and supplier queries to GXXTMerchandiseRemoteDataSource and returns each
 * Observable unchanged: product list, detail, batch numbers, history suppliers and supplier
 * search. It is a lazily created singleton. getMerchandiseList calls a static method on the remote
 * class, while the other methods go through the instance given to the constructor.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.GXXTHistorySupplierResult;
import com.welrevan.wyt.cgi.data.GXXTMerchandiseBatchNoResult;
import com.welrevan.wyt.cgi.data.GXXTMerchandiseDetailResult;
import com.welrevan.wyt.cgi.data.GXXTMerchandiseSearchResult;
import com.welrevan.wyt.cgi.data.GXXTSupplierSearchResult;
import com.welrevan.wyt.cgi.data.source.remote.GXXTMerchandiseRemoteDataSource;

import io.reactivex.Observable;

public class GXXTMerchandiseRepository {
    /**
     * volatile, so the double-checked getInstance hands other threads a fully built repository.
     */
    private static volatile GXXTMerchandiseRepository INSTANCE = null;

    private GXXTMerchandiseRemoteDataSource mRemoteDataSource;

    public GXXTMerchandiseRepository(GXXTMerchandiseRemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    /**
     * The inner null check inside the class lock stops two threads from each creating an instance.
     */
    public static GXXTMerchandiseRepository getInstance() {
        if (null == INSTANCE) {
            synchronized (GXXTMerchandiseRepository.class) {
                if (null == INSTANCE) {
                    INSTANCE = new GXXTMerchandiseRepository(GXXTMerchandiseRemoteDataSource.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    public Observable<GXXTMerchandiseSearchResult> getMerchandiseList(String branchId, String supplierBm,
                                                                      String keyword, String storageCanSellSort, String thisMonthSaleSort,
                                                                      String comprehensiveSort, int pageSize, int currentPage) {
        // Calls getMerchandiseList on the GXXTMerchandiseRemoteDataSource class rather than on
        // mRemoteDataSource, so a remote source passed to the constructor is not used for this
        // request. The three sort strings are passed as received, and pageSize precedes
        // currentPage.
        return GXXTMerchandiseRemoteDataSource.getMerchandiseList(branchId, supplierBm, keyword, storageCanSellSort, thisMonthSaleSort, comprehensiveSort, pageSize, currentPage);
    }

    /**
     * supplierNm and supplierBm are both sent along with branchId and prodNos.
     */
    public Observable<GXXTMerchandiseDetailResult> getMerchandiseDetail(String branchId, String supplierNm, String supplierBm, String prodNos) {
        return mRemoteDataSource.getMerchandiseDetail(branchId, supplierNm, supplierBm, prodNos);
    }

    /**
     * Paging order here is pageSize then currentPage, the same as in getHistorySupplier.
     */
    public Observable<GXXTMerchandiseBatchNoResult> getMerchandiseBatchNo(String prodIds, String branchId, int pageSize, int currentPage) {
        return mRemoteDataSource.getMerchandiseBatchNo(prodIds, branchId, pageSize, currentPage);
    }

    public Observable<GXXTHistorySupplierResult> getHistorySupplier(String prodNos, String branchId, int pageSize, int currentPage) {
        return mRemoteDataSource.getHistorySupplier(prodNos, branchId, pageSize, currentPage);
    }

    /**
     * keywork is forwarded as the search text. Unlike the other paged methods here, this one takes
     * page before pageSize.
     */
    public Observable<GXXTSupplierSearchResult> getUserSiteSupplier(String keywork, String branchId, int page, int pageSize) {
        return mRemoteDataSource.getUserSiteSupplier(keywork, branchId, page, pageSize);
    }
}
