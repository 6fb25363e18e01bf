/*
 * Declares two paged reactive queries: getSelfPoint for the own point list, and getPointDetail for
 * details filtered by priId and pointType.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.IntegralDetailsResult;
import com.welrevan.wyt.cgi.data.IntegralResult;

import io.reactivex.Observable;

public interface IntegralDataSource {

    Observable<IntegralResult> getSelfPoint(String page, String pageSize, boolean loadHeadEnable);

    Observable<IntegralDetailsResult> getPointDetail(String priId, String page, String pageSize, int pointType, boolean loadHeadEnable);

}
