/*
 * Wraps the stock-out endpoints of ApiServiceInstance in a lazily created singleton, forwarding
 * each call's arguments unchanged and passing every response through a new GlobalTransformer and
 * then a new GlobalMapFunction. Two methods change data and return an OperationResult; three query
 * products, customers and details.
 */
package com.welrevan.wyt.cgi.data.source.remote;

import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.StockOutCustResult;
import com.welrevan.wyt.cgi.data.StockOutDetResult;
import com.welrevan.wyt.cgi.data.StockOutProdResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;

import io.reactivex.Observable;

public class StockOutRemoteDataSource {
    private static  volatile StockOutRemoteDataSource INSTANCE;
    private StockOutRemoteDataSource() {
    }
    /**
     * Same double-checked pattern as the other data sources: volatile field, with the lock taken
     * only while INSTANCE is still null.
     */
    public static StockOutRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            synchronized (StockOutRemoteDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new StockOutRemoteDataSource();
                }
            }
        }
        return INSTANCE;
    }



    /**
     * Quantity and price arrive as merNum and merPrice strings and are sent without parsing, so no
     * numeric check happens in this class.
     */
    public Observable<OperationResult> addToStockout(String branchId, String custId, String merNum, String merPrice, String prodId, String prodName, String prodNo) {
        return ApiServiceInstance.getInstance().addToStockout(branchId,custId,merNum,merPrice,prodId,prodName,prodNo)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }



    /**
     * page and pageSize are Strings here, not ints, and go through untouched.
     */
    public Observable<StockOutProdResult> searchStorckOutProd(String startTime, String endTime, String page, String pageSize) {
        return ApiServiceInstance.getInstance().searchStorckOutProd(startTime,endTime,page,pageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }



    public Observable<StockOutCustResult> searchStorckOutCust(String branchId, String startTime, String endTime, String prodNo) {
        return ApiServiceInstance.getInstance().searchStorckOutCust(branchId,startTime,endTime,prodNo)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }



    public Observable<StockOutDetResult> searchStorckOutDet(String custId) {
        return ApiServiceInstance.getInstance().searchStorckOutDet(custId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }


    /**
     * Takes basketId in addition to the branch, customer and product keys that addToStockout also
     * uses.
     */
    public Observable<OperationResult> deleteStockOut(String branchId, String basketId, String custId, String prodNo) {
        return ApiServiceInstance.getInstance().deleteStockOut(branchId,basketId,custId,prodNo)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }
}
