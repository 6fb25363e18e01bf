/*
 * Fetches activity (club) list and detail data from the remote API for ActivityDataSource callers.
 * Each call forwards its arguments to ApiServiceInstance, composes the returned Observable with
 * GlobalTransformer and maps it through GlobalMapFunction. Callers reach the single shared
 * instance only through getInstance.
 */
package com.welrevan.wyt.cgi.data.source.remote;

import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.ClubDetailResult;
import com.welrevan.wyt.cgi.data.ClubResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.ActivityDataSource;

import io.reactivex.Observable;

/**
 * 活动
 */

public class ActivityRemoteDataSource implements ActivityDataSource {

    /**
     * Volatile so that a thread reading this field outside the lock sees a fully constructed
     * instance under double-checked locking.
     */
    private static volatile ActivityRemoteDataSource INSTANCE;

    private ActivityRemoteDataSource() {
    }

    public static ActivityRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            synchronized (ActivityRemoteDataSource.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (INSTANCE == null) {
                    INSTANCE = new ActivityRemoteDataSource();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<ClubResult> getClub(String queryType, String startTime, String endTime, String keyWord, String pageSize, String page, String branchId) {
        return ApiServiceInstance.getInstance().getClub(queryType,startTime,endTime,keyWord, pageSize, page, branchId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());

    }

    @Override
    public Observable<ClubDetailResult> getClubDetail(String healthClubActivityId) {
        return ApiServiceInstance.getInstance().getClubDetail(healthClubActivityId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }
}
