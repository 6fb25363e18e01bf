/*
 * Passes stock-out requests straight through to a remote data source and returns its RxJava
 * Observables unchanged. These requests add a product line for a customer, search stock-outs by
 * product, by customer and as per-customer detail, and delete an entry. getInstance lazily builds
 * one shared instance wired to the remote source's own shared instance, while the public
 * constructor lets a caller supply a different remote source. Nothing is cached or transformed
 * here, so errors and threading come from the returned observables.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.StockOutCustResult;
import com.welrevan.wyt.cgi.data.StockOutDetResult;
import com.welrevan.wyt.cgi.data.StockOutProdResult;
import com.welrevan.wyt.cgi.data.source.remote.StockOutRemoteDataSource;

import io.reactivex.Observable;

public class StockOutRepository implements StockOutDataSource{
    /**
     * volatile makes the write inside the lock visible to threads doing the unlocked null check,
     * so none of them sees a half-built repository.
     */
    private static volatile StockOutRepository INSTANCE = null;
    private StockOutRemoteDataSource mRemoteDataSource;
    public StockOutRepository(StockOutRemoteDataSource remoteDataSource) {
        this.mRemoteDataSource = remoteDataSource;
    }
    public static StockOutRepository getInstance() {
        if(INSTANCE == null){
            synchronized (StockOutRepository.class){
                // Rechecked under the lock because two threads may both pass the outer check;
                // without it each would build its own repository.
                if(INSTANCE == null){
                    INSTANCE = new StockOutRepository(StockOutRemoteDataSource.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<OperationResult> addToStockout(String branchId, String custId, String merNum, String merPrice, String prodId, String prodName, String prodNo) {
       return mRemoteDataSource.addToStockout(branchId, custId, merNum, merPrice, prodId, prodName, prodNo);
    }

    @Override
    public Observable<StockOutProdResult> searchStorckOutProd(String startTime, String endTime, String page, String pageSize) {
        return mRemoteDataSource.searchStorckOutProd(startTime, endTime, page, pageSize);
    }

    @Override
    public Observable<StockOutCustResult> searchStorckOutCust(String branchId, String startTime, String endTime, String prodNo) {
        return mRemoteDataSource.searchStorckOutCust(branchId, startTime, endTime, prodNo);
    }

    @Override
    public Observable<StockOutDetResult> searchStorckOutDet(String custId) {
        return  mRemoteDataSource.searchStorckOutDet(custId);
    }

    @Override
    public Observable<OperationResult> deleteStockOut(String branchId, String basketId, String custId, String prodNo) {
        return mRemoteDataSource.deleteStockOut(branchId, basketId, custId, prodNo);
    }
}
