/*
 * Serves the map and customer screens with reactive remote queries: keyword customer searches,
 * customer info, sales and credit figures, location updates, history, nearby sales, and invoice
 * lists with their details and export. Every method forwards its arguments in the same order to
 * MapSearchUserAlRemoteDataSource and returns its Observable unchanged, so this class adds no
 * scheduling, caching or error handling of its own. The six interface methods can be reached
 * through MapSearchUserDataSource; the rest exist only on this class, so callers must hold the
 * concrete type.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.CustMapCustDataResult;
import com.welrevan.wyt.cgi.data.CustMapNearbySellResult;
import com.welrevan.wyt.cgi.data.MapCustBillDetailResult;
import com.welrevan.wyt.cgi.data.MapCustBillResult;
import com.welrevan.wyt.cgi.data.MapCustCreditResult;
import com.welrevan.wyt.cgi.data.MapCustHistoryResult;
import com.welrevan.wyt.cgi.data.MapCustInfoResult;
import com.welrevan.wyt.cgi.data.MapCustSalesInfoResult;
import com.welrevan.wyt.cgi.data.MapSearchUpdateLocationResult;
import com.welrevan.wyt.cgi.data.MapSearchUserAlResult;
import com.welrevan.wyt.cgi.data.MapSearchUserUnResult;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.SalesBillResult;
import com.welrevan.wyt.cgi.data.source.remote.MapSearchUserAlRemoteDataSource;

import io.reactivex.Observable;

public class MapSearchUserRepository implements MapSearchUserDataSource {

    /**
     * Set once in the constructor and never replaced; every query goes through it.
     */
    private MapSearchUserAlRemoteDataSource mRemoteDataSource;

    private volatile static MapSearchUserRepository INSTANCE = null;

    public MapSearchUserRepository(MapSearchUserAlRemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    /**
     * Double-checked locking: the first null test skips the lock once the instance exists, and the
     * second test, under the class lock, stops two threads that both saw null from building two
     * instances.
     */
    public static MapSearchUserRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (MapSearchUserRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MapSearchUserRepository(MapSearchUserAlRemoteDataSource.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<MapSearchUserAlResult> searchMapSearchUserAl(String keyWord, String page, String pageSize)
    {
        return mRemoteDataSource.searchMapSearchUserAl(keyWord,page,pageSize);
    }

    @Override
    public Observable<MapSearchUserUnResult> searchMapSearchUserUn(String keyWord, String page, String pageSize)
    {
        return mRemoteDataSource.searchMapSearchUserUn(keyWord,page,pageSize);
    }

    @Override
    public Observable<MapCustSalesInfoResult> getInternalCustSalesInfo(String branchId, String danwNm)
    {
        return mRemoteDataSource.getInternalCustSalesInfo(branchId,danwNm);
    }

    @Override
    public Observable<MapSearchUpdateLocationResult> searchMapSearchUpdateLocation(String erpCustId, String supCustId, String province, String lng, String lat, String custSurveyId,
                                                                                   String city, String area, String address)
    {
        // Arguments go through in the declared order, with lng before lat; swapping two of these
        // strings would still compile, so the order here must match the remote method.
        return mRemoteDataSource.searchMapSearchUpdateLocation(erpCustId,supCustId,province,lng,lat,custSurveyId,city,area,address);
    }

    @Override
    public Observable<MapCustInfoResult> searchMapCustInfo(String branchId, String supplierId,String supCustId,
                                                           String custSurveyId, String lat, String lng, String adCode)
    {
        // Here lat comes before lng, the reverse of the location update above, so check positions
        // when editing either call.
        return mRemoteDataSource.searchMapCustInfo(branchId,supplierId,supCustId,custSurveyId,lat,lng,adCode);
    }

    @Override
    public Observable<MapCustHistoryResult> searchMapCustHirstory(String erpCustId, String supplierId,String branchId,
                                                                  String danwNm, String page,String pageSize,
                                                                  String sortItem,String sortOrder,int innerAccountFlag)
    {
        return mRemoteDataSource.searchMapCustHirstory(erpCustId,supplierId,branchId,danwNm,page,pageSize,sortItem,sortOrder,innerAccountFlag);
    }

    /**
     * This method and every one below it are absent from MapSearchUserDataSource, so they are
     * reached only through a MapSearchUserRepository reference.
     */
    public Observable<CustMapCustDataResult> getMapCustData(String erpCustId, String branchId, String danwNm)
    {
        return mRemoteDataSource.getMapCustData(erpCustId,branchId,danwNm);
    }

    /**
     * All seven arguments, including zoom and the centre coordinates, travel as strings in the
     * order given.
     */
    public Observable<CustMapNearbySellResult> getMapCustNearbySell(String zoom, String time, String custType, String branchId, String custId, String centerLon,String centerLat)
    {
        return mRemoteDataSource.getMapCustNearbySell(zoom,time,custType,branchId,custId,centerLon,centerLat);
    }

    public Observable<MapCustCreditResult> searchCreditInfo(String branchId, String danwNm)
    {
        return mRemoteDataSource.searchCreditInfo(branchId,danwNm);
    }
    /**
     * page and pageSize are ints here, while the paged interface queries take them as strings.
     */
    public Observable<MapCustBillResult> getCustInvoicesInfo(String branchId, String danwNm, String startTime, String endTime, int invoicesType, int page, int pageSize)
    {
        return mRemoteDataSource.getCustInvoicesInfo(branchId,danwNm,startTime,endTime,invoicesType,page,pageSize);
    }
    /**
     * Takes the same filters as getCustInvoicesInfo without paging but with an email, and returns
     * only an OperationResult rather than rows.
     */
    public Observable<OperationResult> custInvoicesInfoExport(String branchId, String danwNm, String startTime, String endTime, int invoicesType, String email)
    {
        return mRemoteDataSource.custInvoicesInfoExport(branchId,danwNm,startTime,endTime,invoicesType,email);
    }

    public Observable<MapCustBillDetailResult> getCustInvoicesDetail(String branchId, String orderCode, String invoicesDate)
    {
        return mRemoteDataSource.getCustInvoicesDetail(branchId,orderCode,invoicesDate);
    }

    /**
     * Takes the same three arguments as getCustInvoicesDetail but yields a SalesBillResult from a
     * separate remote call.
     */
    public Observable<SalesBillResult> getSalesInvoicesDetail(String branchId, String orderCode, String invoicesDate)
    {
        return mRemoteDataSource.getSalesInvoicesDetail(branchId,orderCode,invoicesDate);
    }

    /**
     * Takes no branchId, only orderCode and invoicesDate.
     */
    public Observable<SalesBillResult> myPerformanceSaleOrdeDetail(String orderCode, String invoicesDate)
    {
        return mRemoteDataSource.myPerformanceSaleOrdeDetail(orderCode,invoicesDate);
    }
}
