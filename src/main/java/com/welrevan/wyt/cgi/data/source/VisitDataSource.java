/*
 * Declares customer-visit operations as RxJava Observables: a paged customer search filtered by
 * danwTel and drugNm, weekly-plan and own-customer lists, and a customer location update.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.VisitCustomerResult;

import io.reactivex.Observable;

/**
 * 访问客户模块的部分接口
 */
public interface VisitDataSource {

    Observable<VisitCustomerResult> searchCustInfo(int page, int pageSize, String danwTel, String drugNm);

    Observable<VisitCustomerResult> myWeekPlanCustInfo(String branchId, String drugNm);

    /**
     * Parameters here are boxed Integers, so unlike the int paging of searchCustInfo, callers can
     * pass null for any of them.
     */
    Observable<VisitCustomerResult> myCustInfo(Integer page,
                                               Integer pageSize,
                                               Integer type,
                                               Integer shopLevel,
                                               String custId,
                                               String branchId,
                                               String drugNm,
                                               Integer roleType);

    /**
     * Coordinates travel as Strings, latitude before longitude, together with address, province
     * and city names in one update.
     */
    Observable<OperationResult> updateCustLocation(String danwId, String custId, String latSer, String longSer, String detailedAddress, String provinceName, String cityName);
}
