/*
 * Wraps the declaration endpoints of ApiServiceInstance in a singleton that is created lazily and
 * obtained through getInstance. Every request method starts the matching ApiServiceInstance call
 * and passes the resulting Observable to compose with a new GlobalTransformer, then to map with a
 * new GlobalMapFunction. It returns that chain to the caller. The customer list adds the cached
 * device location to its query. The submit method turns its argument into JSON with the Gson
 * shared through HttpClient and sends that as the request body. Apart from the singleton itself,
 * nothing is stored between calls.
 */
package com.welrevan.wyt.cgi.data.source.remote;

import com.baidu.mapapi.model.LatLng;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.DeclarationCustResult;
import com.welrevan.wyt.cgi.data.DeclarationProductResult;
import com.welrevan.wyt.cgi.data.ReportShareOrderDetailResult;
import com.welrevan.wyt.cgi.data.ReportShareRecordResult;
import com.welrevan.wyt.cgi.data.SaveDeclarationResult;
import com.welrevan.wyt.cgi.data.ShareReportOrderSubmitObject;
import com.welrevan.wyt.cgi.data.ShipperListResult;
import com.welrevan.wyt.cgi.data.SimpleSubmitResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.utils.LocationUtils;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DeclarationRemoteDataSource {

    /**
     * Volatile, so that a thread which reads a non-null reference outside the lock also sees the
     * fully constructed object under double-checked locking.
     */
    private static volatile DeclarationRemoteDataSource INSTANCE = null;

    /**
     * The first null check skips the lock once the instance exists. The second check runs inside
     * the class lock and stops two threads that both saw null from each creating an instance.
     */
    public static DeclarationRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            synchronized (DeclarationRemoteDataSource.class) {
                if (INSTANCE == null) INSTANCE = new DeclarationRemoteDataSource();
            }
        }
        return INSTANCE;
    }

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private DeclarationRemoteDataSource() {

    }

    /**
     * 货主清单
     *
     * @return
     */
    public Observable<ShipperListResult> declarationCompanyList() {
        // Takes no arguments and forwards straight to the service, with the same compose and map
        // steps as every other method here.
        return ApiServiceInstance.getInstance()
                .declarationCompanyList()
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 客户列表
     *
     * @param searchType 搜索类型
     * @param keyWord    关键字搜索
     * @param page       页码
     * @param pageSize   分页数量
     * @return
     */
    public Observable<DeclarationCustResult> declarationCustList(int searchType, String keyWord, int page, int pageSize) {
        // Reads the cached location rather than asking for a new one. The null check below covers
        // the case where getLocationCache has nothing cached.
        LatLng latLng = LocationUtils.getInstance().getLocationCache();
        // Coordinates default to 0, so a null cache does not stop the request. For example, when
        // getLocationCache returns null, the call becomes declarationCustList(0.0, 0.0,
        // searchType, keyWord, page, pageSize).
        double lat = 0;
        double lng = 0;
        if (latLng != null) {
            lat = latLng.latitude;
            lng = latLng.longitude;
        }
        // The coordinates go first, followed by the caller's search type, keyword and paging
        // values in the order they arrived.
        return ApiServiceInstance.getInstance()
                .declarationCustList(lat, lng, searchType, keyWord, page, pageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 获取已上报详情
     *
     * @param declarationId 已上报单据id
     * @return
     */
    public Observable<ReportShareOrderDetailResult> getReportShareOrderDetail(String declarationId) {
        return ApiServiceInstance.getInstance().getReportShareOrderDetail(declarationId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 获取已上报记录
     *
     * @param queryType 查询类型
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param keyWord   关键字
     * @param pageSize  分页数量
     * @param page      页码
     * @return
     */
    public Observable<ReportShareRecordResult> getReportShareRecord(String queryType, String startTime, String endTime,
                                                                    String keyWord, String pageSize, String page) {
        // Paging values are strings here, unlike the int paging arguments of the customer and
        // product lists. pageSize is passed before page, which matches this method's own parameter
        // order.
        return ApiServiceInstance.getInstance()
                .getReportShareRecord(queryType, startTime, endTime, keyWord, pageSize, page)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 获取可申报商品
     *
     * @param keyWord  商品名称关键字
     * @param page     页码
     * @param pageSize 分页数量
     * @return
     */
    public Observable<DeclarationProductResult> declarationProductList(String keyWord, int page, int pageSize) {
        // The keyword and the int paging values are forwarded unchanged.
        return ApiServiceInstance.getInstance()
                .declarationProductList(keyWord, page, pageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 提交商品申报
     *
     * @param shareReportOrderSubmitObject
     * @return
     */
    public Observable<SaveDeclarationResult> submitDeclarationProductList(ShareReportOrderSubmitObject shareReportOrderSubmitObject) {
        // The submit object is serialised by HttpClient's shared Gson and sent as the raw body
        // with a UTF-8 JSON content type. So the field names the server receives are whatever that
        // Gson produces for ShareReportOrderSubmitObject.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), HttpClient.getGson().toJson(shareReportOrderSubmitObject));
        return ApiServiceInstance.getInstance().submitDeclarationProductList(requestBody)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 删除上报单据
     *
     * @param deleteReport 已上报单据id
     * @return
     */
    public Observable<SimpleSubmitResult> deleteReport(String deleteReport) {
        // The parameter holds the id of the report to delete and is passed to the service
        // unchanged.
        return ApiServiceInstance.getInstance().deleteReport(deleteReport)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }
}
