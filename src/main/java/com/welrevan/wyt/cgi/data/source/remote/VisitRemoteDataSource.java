/*
 * Forwards visit-customer and department daily-report queries to the shared ApiServiceInstance and
 * returns each result as an RxJava Observable. Every method composes the service stream with a new
 * GlobalTransformer and then maps it with a GlobalMapFunction, in that order. The only state is
 * the lazily created singleton that getInstance returns, so the calls need no set-up.
 */
package com.welrevan.wyt.cgi.data.source.remote;

import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.DeptDailyReportInfoHeadResult;
import com.welrevan.wyt.cgi.data.DeptDailyReportInfoListResult;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.VisitCustomerDialogResult;
import com.welrevan.wyt.cgi.data.VisitCustomerResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;

import io.reactivex.Observable;

public class VisitRemoteDataSource {
    /**
     * Holds the single instance. Because it is volatile, the double-checked creation in
     * getInstance hands other threads a fully built object.
     */
    private static volatile VisitRemoteDataSource INSTANCE;

    private VisitRemoteDataSource() {
    }

    /**
     * Checks once without the lock so that later calls stay fast, and again inside the lock so
     * that concurrent first calls still create only one instance.
     */
    public static VisitRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            synchronized (VisitRemoteDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VisitRemoteDataSource();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The filters are boxed Integers, so nulls can be forwarded, while paging arrives as strings.
     * All eight values go to the service in the order received.
     */
    public Observable<VisitCustomerResult> myCustInfo(Integer custId,Integer custFlag,Integer custLocation,Integer fullOfCart,String pageIndex,String pageSize,String useraddr , Integer customerSheetDetails){
        return ApiServiceInstance.getInstance().myCustInfo(custId,custFlag,custLocation,fullOfCart,pageIndex,pageSize,useraddr,customerSheetDetails)
                .compose(new GlobalTransformer<VisitCustomerResult>())
                .map(new GlobalMapFunction<VisitCustomerResult>());
    }

    public Observable<VisitCustomerResult> myWeekPlanCustInfo(String pageIndex,String pageSize){
        return ApiServiceInstance.getInstance().myWeekPlanCustInfo(pageIndex,pageSize)
                .compose(new GlobalTransformer<VisitCustomerResult>())
                .map(new GlobalMapFunction<VisitCustomerResult>());
    }

    /**
     * Unlike myWeekPlanCustInfo, this method takes its paging as ints rather than strings,
     * together with the salesman and day-plan filters.
     */
    public Observable<VisitCustomerResult> searchCustInfo(int pageIndex, int pageSize, String saleman, String dayPlanTime){
        return ApiServiceInstance.getInstance().searchCustInfo(pageIndex,pageSize,saleman,dayPlanTime)
                .compose(new GlobalTransformer<VisitCustomerResult>())
                .map(new GlobalMapFunction<VisitCustomerResult>());
    }

    public Observable<VisitCustomerResult> getRobotCustList(int pageIndex, int pageSize, String useraddr,String maketingFullUp,int fullDegree, int customerSheetDetails){
        return ApiServiceInstance.getInstance().getRobotCustList(pageIndex,pageSize,useraddr,maketingFullUp,fullDegree,customerSheetDetails)
                .compose(new GlobalTransformer<VisitCustomerResult>())
                .map(new GlobalMapFunction<VisitCustomerResult>());
    }

    /**
     * Coordinates and the address parts are forwarded as strings, with no parsing or validation
     * here.
     */
    public Observable<OperationResult> updateCustLocation(String custId, String lon, String lat, String province, String city, String district, String adress){
        return ApiServiceInstance.getInstance().updateCustLocation(custId,lon,lat,province,city,district,adress)
                .compose(new GlobalTransformer<OperationResult>())
                .map(new GlobalMapFunction<OperationResult>());
    }

    public Observable<VisitCustomerDialogResult> getCustInfoToVisit(String custId){
        return ApiServiceInstance.getInstance().getCustInfoToVisit(custId)
                .compose(new GlobalTransformer<VisitCustomerDialogResult>())
                .map(new GlobalMapFunction<VisitCustomerDialogResult>());
    }

    public Observable<DeptDailyReportInfoHeadResult> getDeptDailyReportInfoHead(String date,String orgCode,String orgType,int pageType){
        return ApiServiceInstance.getInstance().getDeptDailyReportInfoHead(date,orgCode,orgType,pageType)
                .compose(new GlobalTransformer<DeptDailyReportInfoHeadResult>())
                .map(new GlobalMapFunction<DeptDailyReportInfoHeadResult>());
    }

    /**
     * Takes the same four arguments as the head query plus pageSize and pageNo, so a list and its
     * head can be requested with matching filters.
     */
    public Observable<DeptDailyReportInfoListResult> getDeptDailyReportInfoList(String date,String orgCode,String orgType,int pageType,int pageSize,int pageNo){
        return ApiServiceInstance.getInstance().getDeptDailyReportInfoList(date,orgCode,orgType,pageType,pageSize,pageNo)
                .compose(new GlobalTransformer<DeptDailyReportInfoListResult>())
                .map(new GlobalMapFunction<DeptDailyReportInfoListResult>());
    }


}
