/*
 * Implements IntegralDataSource by forwarding each call to ApiServiceInstance. It returns the
 * result composed with a new GlobalTransformer and mapped with a new GlobalMapFunction.
 * getInstance creates a single instance lazily, using double-checked locking on the class.
 */
package com.welrevan.wyt.cgi.data.source.remote;

import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.IntegralDetailsResult;
import com.welrevan.wyt.cgi.data.IntegralResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.IntegralDataSource;

import io.reactivex.Observable;

public class IntegralRemoteDataSource implements IntegralDataSource {

    /**
     * Volatile, so a thread that sees a non-null value outside the lock sees a fully built object.
     */
    private static volatile IntegralRemoteDataSource INSTANCE = null;

    public static IntegralRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            synchronized (IntegralRemoteDataSource.class) {
                if (INSTANCE == null) INSTANCE = new IntegralRemoteDataSource();
            }
            return INSTANCE;
        }
        return INSTANCE;
    }

    private IntegralRemoteDataSource() {

    }

    /**
     * page and pageSize arrive as strings. loadHeadEnable is forwarded unchanged, and this class
     * never reads it.
     */
    @Override
    public Observable<IntegralResult> getSelfPoint(String page, String pageSize, boolean loadHeadEnable) {
        return ApiServiceInstance.getInstance()
                .getSelfPoint(page, pageSize, loadHeadEnable)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * priId, pointType and loadHeadEnable go straight to the service along with the string paging
     * values. No filtering happens here.
     */
    @Override
    public Observable<IntegralDetailsResult> getPointDetail(String priId, String page, String pageSize, int pointType, boolean loadHeadEnable) {
        return ApiServiceInstance.getInstance()
                .getPointDetail(priId, page, pageSize, pointType, loadHeadEnable)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }
}
