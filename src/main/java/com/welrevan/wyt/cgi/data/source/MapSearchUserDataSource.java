/*
 * Declares the reactive map-customer queries: keyword searches split into Al and Un result lists,
 * lookups of sales info and customer info, a location update that sends province, city, area,
 * address and lng/lat, and a paged, sortable history list. Paging values and coordinates are
 * passed as strings, and each call yields an Observable of its own result type.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.MapCustHistoryResult;
import com.welrevan.wyt.cgi.data.MapCustInfoResult;
import com.welrevan.wyt.cgi.data.MapCustSalesInfoResult;
import com.welrevan.wyt.cgi.data.MapSearchUpdateLocationResult;
import com.welrevan.wyt.cgi.data.MapSearchUserAlResult;
import com.welrevan.wyt.cgi.data.MapSearchUserUnResult;

import io.reactivex.Observable;

public interface MapSearchUserDataSource {

    Observable<MapSearchUserAlResult> searchMapSearchUserAl(String keyWord, String page, String pageSize);
    Observable<MapSearchUserUnResult> searchMapSearchUserUn(String keyWord, String page, String pageSize);
    Observable<MapCustSalesInfoResult> getInternalCustSalesInfo(String branchId, String danwNm);
    Observable<MapSearchUpdateLocationResult> searchMapSearchUpdateLocation(String erpCustId, String supCustId, String province, String lng, String lat, String custSurveyId, String city, String area, String address);
    Observable<MapCustInfoResult> searchMapCustInfo(String branchId, String supplierId, String supCustId, String custSurveyId, String lat, String lng, String adCode);
    /**
     * innerAccountFlag is the only non-string argument in this interface.
     */
    Observable<MapCustHistoryResult> searchMapCustHirstory(String erpCustId, String supplierId,
                                                           String branchId,String danwNm,String page,
                                                           String pageSize,String sortItem,String sortOrder,int innerAccountFlag);
}
