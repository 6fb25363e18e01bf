/*
 * Serves club-activity data by passing each call straight to ActivityRemoteDataSource and
 * returning its Observable unchanged, with no caching or mapping here. getInstance gives a shared
 * instance, while the public constructor lets a different remote source be supplied.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.ClubDetailResult;
import com.welrevan.wyt.cgi.data.ClubResult;
import com.welrevan.wyt.cgi.data.source.remote.ActivityRemoteDataSource;

import io.reactivex.Observable;

public class ActivityRepository implements ActivityDataSource {

    /**
     * Volatile, so a thread that reads it outside the lock in getInstance sees a fully built
     * repository.
     */
    private volatile static ActivityRepository INSTANCE;

    private ActivityRemoteDataSource mRemoteDataSource;

    public ActivityRepository(ActivityRemoteDataSource mRemoteDataSource) {
        this.mRemoteDataSource = mRemoteDataSource;
    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that both saw null from each building one.
     */
    public static ActivityRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (ActivityRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ActivityRepository(ActivityRemoteDataSource.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<ClubResult> getClub(String queryType, String startTime, String endTime, String keyWord, String pageSize, String page, String branchId) {
        return mRemoteDataSource.getClub(queryType,startTime,endTime,keyWord,pageSize,page,branchId);
    }

    @Override
    public Observable<ClubDetailResult> getClubDetail(String healthClubActivityId) {
        return mRemoteDataSource.getClubDetail(healthClubActivityId);
    }
}
