/*
 * Routes declaration requests to a DeclarationRemoteDataSource and returns each remote Observable
 * as is, without subscribing. These cover the shipper company list, customer and product lists,
 * share-order records and details, submission and deletion. It is a lazily created singleton built
 * the same way as the other repositories, but it implements no interface, so callers depend on
 * this class directly.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.DeclarationCustResult;
import com.welrevan.wyt.cgi.data.DeclarationProductResult;
import com.welrevan.wyt.cgi.data.ReportShareOrderDetailResult;
import com.welrevan.wyt.cgi.data.ReportShareRecordResult;
import com.welrevan.wyt.cgi.data.SaveDeclarationResult;
import com.welrevan.wyt.cgi.data.ShareReportOrderSubmitObject;
import com.welrevan.wyt.cgi.data.ShipperListResult;
import com.welrevan.wyt.cgi.data.SimpleSubmitResult;
import com.welrevan.wyt.cgi.data.source.remote.DeclarationRemoteDataSource;

import io.reactivex.Observable;

public class DeclarationRepository {

    /**
     * volatile, so that getInstance's unlocked null check sees a fully built repository.
     */
    private static volatile DeclarationRepository INSTANCE = null;

    private DeclarationRemoteDataSource mRemoteDataSource;

    public DeclarationRepository(DeclarationRemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    /**
     * Uses double-checked locking. The inner check inside the class lock stops two threads from
     * each creating an instance.
     */
    public static DeclarationRepository getInstance() {
        if (null == INSTANCE) {
            synchronized (DeclarationRepository.class) {
                if (null == INSTANCE) {
                    INSTANCE = new DeclarationRepository(DeclarationRemoteDataSource.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    public Observable<ShipperListResult> declarationCompanyList() {
        return mRemoteDataSource.declarationCompanyList();
    }

    /**
     * searchType and keyWord filter the customer list, and paging is given as ints.
     */
    public Observable<DeclarationCustResult> declarationCustList(int searchType, String keyWord, int page, int pageSize) {
        return mRemoteDataSource.declarationCustList(searchType, keyWord, page, pageSize);
    }

    public Observable<ReportShareOrderDetailResult> getReportShareOrderDetail(String declarationId) {
        return mRemoteDataSource.getReportShareOrderDetail(declarationId);
    }

    /**
     * Here pageSize comes before page, unlike the other paged methods. Both are strings, so
     * calling with ("1", "20") compiles but asks for page 20 of size 1.
     */
    public Observable<ReportShareRecordResult> getReportShareRecord(String queryType, String startTime, String endTime, String keyWord, String pageSize, String page) {
        return mRemoteDataSource.getReportShareRecord(queryType, startTime, endTime, keyWord, pageSize, page);
    }

    public Observable<DeclarationProductResult> declarationProductList(String keyWord, int page, int pageSize) {
        return mRemoteDataSource.declarationProductList(keyWord, page, pageSize);
    }

    /**
     * The whole submission travels as one ShareReportOrderSubmitObject rather than as separate
     * fields.
     */
    public Observable<SaveDeclarationResult> submitDeclarationProductList(ShareReportOrderSubmitObject shareReportOrderSubmitObject) {
        return mRemoteDataSource.submitDeclarationProductList(shareReportOrderSubmitObject);
    }

    /**
     * The argument named deleteReport is the value passed to the remote deleteReport.
     */
    public Observable<SimpleSubmitResult> deleteReport(String deleteReport) {
        return mRemoteDataSource.deleteReport(deleteReport);
    }
}
