/*
 * Serves visit-customer queries, customer-location updates and department daily-report queries by
 * passing each call, with its arguments unchanged, to a remote data source and returning that
 * source's RxJava Observable as is. getInstance() lazily builds one shared instance wired to
 * VisitRemoteDataSource.getInstance(). The public constructor lets callers supply a different
 * remote source.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.DeptDailyReportInfoHeadResult;
import com.welrevan.wyt.cgi.data.DeptDailyReportInfoListResult;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.VisitCustomerDialogResult;
import com.welrevan.wyt.cgi.data.VisitCustomerResult;
import com.welrevan.wyt.cgi.data.source.remote.VisitRemoteDataSource;

import io.reactivex.Observable;

public class VisitRepository implements VisitDataSource{

    /**
     * Volatile is what makes the double-checked locking in getInstance() work: without it, another
     * thread could see a non-null reference to an object that is not yet fully built.
     */
    private static volatile VisitRepository INSTANCE = null;

    private VisitRemoteDataSource mRemoteDataSource;

    /**
     * Objects built here are separate from the shared one that getInstance() returns and holds.
     */
    public VisitRepository(VisitRemoteDataSource remoteDataSource) {
        this.mRemoteDataSource = remoteDataSource;
    }

    /**
     * Returns the single instance of this class, creating it if necessary.
     *
     * @return the {@link VisitRepository} instance
     */
    public static VisitRepository getInstance() {
        // This unlocked check skips synchronization on every call once the instance exists.
        if (INSTANCE == null) {
            synchronized (VisitRepository.class) {
                // This second check runs under the lock, so two threads that both passed the first
                // check still create only one instance.
                if (INSTANCE == null) {
                    INSTANCE = new VisitRepository(VisitRemoteDataSource.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<VisitCustomerResult> myCustInfo(Integer custStatus, Integer vipStatus,
                                                      Integer creditStatus, Integer targetStatus,
                                                      String page, String pageSize,
                                                      String dayPlanTime, Integer mRobotType) {
        // Four of these filters are Integer, so a swap in argument order would still compile; the
        // order must match the remote method's parameter list.
        return  mRemoteDataSource.myCustInfo(custStatus,vipStatus,creditStatus,targetStatus,page,pageSize,dayPlanTime,mRobotType);
    }

    @Override
    public Observable<VisitCustomerResult> myWeekPlanCustInfo(String page, String pageSize) {
        return mRemoteDataSource.myWeekPlanCustInfo(page,pageSize);
    }

    @Override
    public Observable<VisitCustomerResult> searchCustInfo(int page, int pageSize, String keyword, String dayPlanTime) {
        return mRemoteDataSource.searchCustInfo(page,pageSize,keyword,dayPlanTime);
    }

    public Observable<VisitCustomerResult> getRobotCustList(int page, int pageSize, String dayPlanTime,
                                                            String erpCustId, int orderType, int robotType) {
        return mRemoteDataSource.getRobotCustList(page,pageSize,dayPlanTime,erpCustId,orderType,robotType);
    }

    @Override
    public Observable<OperationResult> updateCustLocation(String custId, String lng, String lat, String province, String city, String area, String address) {
        return mRemoteDataSource.updateCustLocation(custId,lng,lat,province,city,area,address);
    }

    public Observable<VisitCustomerDialogResult> getCustInfoToVisit(String custId) {
        return mRemoteDataSource.getCustInfoToVisit(custId);
    }

    public Observable<DeptDailyReportInfoHeadResult> getDeptDailyReportInfoHead(String time, String nodeId, String nodeType, int roleType) {
        return mRemoteDataSource.getDeptDailyReportInfoHead(time, nodeId, nodeType,roleType);
    }

    public Observable<DeptDailyReportInfoListResult> getDeptDailyReportInfoList(String time, String nodeId, String nodeType, int roleType, int pageSize, int page) {
        // Unlike the other paged methods here, this one takes pageSize before page.
        return mRemoteDataSource.getDeptDailyReportInfoList(time, nodeId, nodeType,roleType,pageSize, page);
    }
}
