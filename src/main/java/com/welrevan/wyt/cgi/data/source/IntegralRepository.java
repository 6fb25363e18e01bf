/*
 * Implements IntegralDataSource by passing each query unchanged to IntegralRemoteDataSource, so
 * page, pageSize and loadHeadEnable reach the remote side exactly as given and its Observable is
 * returned as is. getInstance creates one lazily shared instance with double-checked locking, and
 * the public constructor still lets callers pass a different remote source.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.IntegralDetailsResult;
import com.welrevan.wyt.cgi.data.IntegralResult;
import com.welrevan.wyt.cgi.data.source.remote.IntegralRemoteDataSource;

import io.reactivex.Observable;

public class IntegralRepository implements IntegralDataSource {

    private IntegralRemoteDataSource mRemoteDataSource;

    /**
     * Read without the lock on the fast path of getInstance; volatile keeps other threads from
     * seeing a half-built object.
     */
    private volatile static IntegralRepository INSTANCE = null;

    public IntegralRepository(IntegralRemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    public static IntegralRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (IntegralRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new IntegralRepository(IntegralRemoteDataSource.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<IntegralResult> getSelfPoint(String page, String pageSize, boolean loadHeadEnable) {
        return mRemoteDataSource.getSelfPoint(page, pageSize, loadHeadEnable);
    }

    @Override
    public Observable<IntegralDetailsResult> getPointDetail(String priId, String page, String pageSize, int pointType, boolean loadHeadEnable) {
        return mRemoteDataSource.getPointDetail(priId, page, pageSize, pointType, loadHeadEnable);
    }
}
