/*
 * Declares visit-management queries as RxJava Observables: a filtered, paged visit-dynamics list,
 * one visit's detail, and a personal visit list.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.DynamicListResult;
import com.welrevan.wyt.cgi.data.VisitDetailResult;

import io.reactivex.Observable;

public interface VisitManageDataSource {

    Observable<DynamicListResult> getVisitHomeInfo(String page, String pageSize, String type, String startTime, String endTime, String supUserId, String month, String custType, Integer roleType);//访问动态列表

    Observable<VisitDetailResult> getVisitDetailInfo(String visitInfoId);//访问动态详情

    /**
     * Takes only paging and type, without the date, user, month and role filters of
     * getVisitHomeInfo.
     */
    Observable<DynamicListResult> getPersonalVisitInfo(String page, String pageSize, String type);

}
