/*
 * Exposes the visit-management server calls as RxJava Observables by forwarding each method's
 * arguments to the shared ApiServiceInstance service. Most calls pass the returned stream through
 * a new GlobalTransformer and then a GlobalMapFunction, in that order. getCustContact,
 * getVisitMsgUnreadCount and the multipart upload methods instead return the service's stream as
 * it is. Before the call, the upload methods turn strings and local image paths into OkHttp
 * request bodies and form parts, and submitWorkSummary serializes its object into a JSON body.
 * Besides its lazily created single instance the class keeps no state, so its calls need no set-up
 * order.
 */
package com.welrevan.wyt.cgi.data.source.remote;

import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.cgi.httpclient.HttpParams;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.AttendanceSignInResult;
import com.welrevan.wyt.cgi.data.CommentResult;
import com.welrevan.wyt.cgi.data.CustContactResult;
import com.welrevan.wyt.cgi.data.CustomerJoinListResult;
import com.welrevan.wyt.cgi.data.CustomerOnlineBehaviorsResult;
import com.welrevan.wyt.cgi.data.DeleteCommentResult;
import com.welrevan.wyt.cgi.data.DynamicListResult;
import com.welrevan.wyt.cgi.data.FrequentPurchaseListResult;
import com.welrevan.wyt.cgi.data.GeneralOperationResult;
import com.welrevan.wyt.cgi.data.GoToVisitResult;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.PraiseResult;
import com.welrevan.wyt.cgi.data.ProductNewRecommendationResult;
import com.welrevan.wyt.cgi.data.ProductRecommendationResult;
import com.welrevan.wyt.cgi.data.ResponseBaseResult;
import com.welrevan.wyt.cgi.data.ResponseStandardContent;
import com.welrevan.wyt.cgi.data.SalesInfoResult;
import com.welrevan.wyt.cgi.data.UploadImgsResult;
import com.welrevan.wyt.cgi.data.VisitAnalyzeDetailForABCustResult;
import com.welrevan.wyt.cgi.data.VisitAnalyzeDetailResult;
import com.welrevan.wyt.cgi.data.VisitAnalyzeForABCustResult;
import com.welrevan.wyt.cgi.data.VisitAnalyzeResult;
import com.welrevan.wyt.cgi.data.VisitCoverageResult;
import com.welrevan.wyt.cgi.data.VisitDetailResult;
import com.welrevan.wyt.cgi.data.VisitMsgUnreadResult;
import com.welrevan.wyt.cgi.data.VisitPlanRealityRateResult;
import com.welrevan.wyt.cgi.data.VisitSubmitResult;
import com.welrevan.wyt.cgi.data.WorkSummaryDetailResult;
import com.welrevan.wyt.cgi.data.WorkSummaryMainResult;
import com.welrevan.wyt.cgi.data.WorkSummarySubmitObject;
import com.welrevan.wyt.cgi.data.WorkSummaryUploadImgsResult;
import com.welrevan.wyt.cgi.data.WorkSummaryWholeResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.VisitManageDataSource;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VisitManageRemoteDataSource implements VisitManageDataSource {

    /**
     * Single shared instance. Because the field is volatile, once getInstance assigns it under the
     * lock, other threads see a fully constructed object.
     */
    private static volatile VisitManageRemoteDataSource INSTANCE;
    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private VisitManageRemoteDataSource() {
    }
    /**
     * Lazily creates the instance with double-checked locking. The unsynchronized first check
     * keeps later calls lock-free. The second check inside the lock stops two threads that both
     * saw null from each creating an object.
     */
    public static VisitManageRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            synchronized (VisitManageRemoteDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VisitManageRemoteDataSource();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Forwards every filter the caller supplies unchanged, including a possibly null sort, to the
     * endpoint it shares with getPersonalVisitInfo.
     */
    @Override
    public Observable<DynamicListResult> getVisitHomeInfo(String pageSize, String pageNum, String handleStatus, String startTime, String endTime, String bizUserId, String roadmapType, String planStatus, Integer sort) {
        // The service stream is composed with GlobalTransformer before GlobalMapFunction maps each
        // item. The wrapped calls below keep this same two-step order.
        return ApiServiceInstance.getInstance().getVisitHomeOrPersonalVisitInfo(pageSize, pageNum, handleStatus, startTime, endTime, bizUserId, roadmapType, planStatus, sort)
                .compose(new GlobalTransformer<DynamicListResult>())
                .map(new GlobalMapFunction<DynamicListResult>());
    }

    @Override
    public Observable<DynamicListResult> getPersonalVisitInfo(String pageSize, String pageNum, String planStatus) {
        // Reuses the home-info endpoint. planStatus goes into the third argument slot, the one
        // getVisitHomeInfo fills with handleStatus. The remaining five string filters are sent as
        // empty strings and sort as null.
        return ApiServiceInstance.getInstance().getVisitHomeOrPersonalVisitInfo(pageSize, pageNum, planStatus, "", "", "", "", "", null)
                .compose(new GlobalTransformer<DynamicListResult>())
                .map(new GlobalMapFunction<DynamicListResult>());
    }

    /**
     * Paging here uses int page and pageSize, forwarded in the same order as received together
     * with the two int filters.
     */
    public Observable<DynamicListResult> getDynamic(int page, int pageSize, int cardStatus, int robotType) {
        return ApiServiceInstance.getInstance().getDynamic(page, pageSize,cardStatus,robotType)
                .compose(new GlobalTransformer<DynamicListResult>())
                .map(new GlobalMapFunction<DynamicListResult>());
    }


    @Override
    public Observable<VisitDetailResult> getVisitDetailInfo(String visitId) {
        // The service call takes a second argument that this method always sends as null, so
        // callers can only select by visitId.
        return ApiServiceInstance.getInstance().getVisitDetailInfo(visitId, null)
                .compose(new GlobalTransformer<VisitDetailResult>())
                .map(new GlobalMapFunction<VisitDetailResult>());
    }

    public Observable<GoToVisitResult> goToVisit(int pageType) {
        return ApiServiceInstance.getInstance().goToVisit(pageType)
                .compose(new GlobalTransformer<GoToVisitResult>())
                .map(new GlobalMapFunction<GoToVisitResult>());
    }

    public Observable<ProductRecommendationResult> getProductRecommendation(int scene, String storeId, String branchId, int page, int pageSize) {
        return ApiServiceInstance.getInstance().getProductRecommendation(scene, storeId, branchId, page, pageSize)
                .compose(new GlobalTransformer<ProductRecommendationResult>())
                .map(new GlobalMapFunction<ProductRecommendationResult>());
    }

    public Observable<ProductNewRecommendationResult> getProductNewRecommendation(int scene, String storeId, String branchId, int days, int limitCount, int page, int pageSize) {
        return ApiServiceInstance.getInstance().getProductNewRecommendation(scene, storeId, branchId, days, limitCount, page, pageSize)
                .compose(new GlobalTransformer<ProductNewRecommendationResult>())
                .map(new GlobalMapFunction<ProductNewRecommendationResult>());
    }

    public Observable<FrequentPurchaseListResult> getFrequentPurchaseList(String erpCustId, String branchId, int salesType, int branchStatus) {
        return ApiServiceInstance.getInstance().getFrequentPurchaseList(erpCustId, branchId, salesType, branchStatus)
                .compose(new GlobalTransformer<FrequentPurchaseListResult>())
                .map(new GlobalMapFunction<FrequentPurchaseListResult>());
    }

    public Observable<CustomerOnlineBehaviorsResult> behaviorOnline(String erpCustId, String branchId, int scene, int page, int pageSize) {
        return ApiServiceInstance.getInstance().behaviorOnline(erpCustId, branchId, scene, page, pageSize)
                .compose(new GlobalTransformer<CustomerOnlineBehaviorsResult>())
                .map(new GlobalMapFunction<CustomerOnlineBehaviorsResult>());
    }

    public Observable<SalesInfoResult> getSalesInfo(String bizType, String drugNm, String custNo, String startDate, String endDate, int pageNum, int pageSize) {
        return ApiServiceInstance.getInstance().getSalesInfo(bizType, drugNm, custNo, startDate, endDate, pageNum, pageSize )
                .compose(new GlobalTransformer<SalesInfoResult>())
                .map(new GlobalMapFunction<SalesInfoResult>());
    }

    public Observable<ResponseBaseResult<ResponseStandardContent>> recommend(int recommendType, String storeId, String customerId, String clusterTag, int days) {
        return ApiServiceInstance.getInstance().recommend(recommendType, storeId, customerId, clusterTag, days)
                .compose(new GlobalTransformer<ResponseBaseResult<ResponseStandardContent>>())
                .map(new GlobalMapFunction<ResponseBaseResult<ResponseStandardContent>>());
    }

    public Observable<CustContactResult> getCustContact(String erpCustId, String name) {
        // Returns the service stream directly, so results reach the subscriber without the
        // GlobalTransformer and GlobalMapFunction steps applied to most other calls in this class.
        return ApiServiceInstance.getInstance().getCustContact(erpCustId, name);
    }

    public Observable<VisitAnalyzeResult> visitAnalyze(String nodeId, String startTime, String endTime, Integer searchType, Integer sumType) {
        // Appends a trailing null argument to the service call. visitAnalyzeForABCust below takes
        // the same five parameters but passes no such extra argument.
        return ApiServiceInstance.getInstance().visitAnalyze(nodeId, startTime, endTime, searchType, sumType, null)
                .compose(new GlobalTransformer<VisitAnalyzeResult>())
                .map(new GlobalMapFunction<VisitAnalyzeResult>());
    }

    public Observable<VisitAnalyzeForABCustResult> visitAnalyzeForABCust(String nodeId, String startTime, String endTime, Integer searchType, Integer sumType) {
        return ApiServiceInstance.getInstance().visitAnalyzeForABCust(nodeId, startTime, endTime, searchType, sumType)
                .compose(new GlobalTransformer<VisitAnalyzeForABCustResult>())
                .map(new GlobalMapFunction<VisitAnalyzeForABCustResult>());
    }

    public Observable<VisitAnalyzeDetailResult> visitAnalyzeDetail(String nodeId, String startTime, String endTime,
                                                                   String orderColumn, Integer orderType, Integer searchType, Integer pageNo, Integer pageSize) {
        // Order, search and paging values are boxed Integers, so a null can be forwarded for any
        // of them. The final service argument is always null here, while the AB-customer variant
        // below omits it.
        return ApiServiceInstance.getInstance().visitAnalyzeDetail(nodeId, startTime, endTime, orderColumn, orderType, searchType, pageNo, pageSize, null)
                .compose(new GlobalTransformer<VisitAnalyzeDetailResult>())
                .map(new GlobalMapFunction<VisitAnalyzeDetailResult>());
    }

    public  Observable<VisitAnalyzeDetailForABCustResult> visitAnalyzeDetailForABCust(String nodeId, String startTime, String endTime,
                                                                                      String orderColumn, Integer orderType, Integer searchType, Integer pageNo, Integer pageSize) {
        return ApiServiceInstance.getInstance().visitAnalyzeDetailForABCust(nodeId, startTime, endTime, orderColumn, orderType, searchType, pageNo, pageSize)
                .compose(new GlobalTransformer<VisitAnalyzeDetailForABCustResult>())
                .map(new GlobalMapFunction<VisitAnalyzeDetailForABCustResult>());
    }

    /**
     * Convenience overload that fixes the connection-timeout argument to the string "90" and
     * otherwise behaves like the six-argument version.
     */
    public Observable<UploadImgsResult> upVisitLoadImgs(String sourceType, String bizId, String custNo, String location, List<String> filePaths) {
        return upVisitLoadImgs("90", sourceType, bizId, custNo, location, filePaths);
    }

    public Observable<UploadImgsResult> upVisitLoadImgs(String connTimeout, String sourceType, String bizId, String custNo, String location, List<String> filePaths) {
        // The four text parts are built from sourceType, bizId, custNo and location in that order
        // and passed to the service by position, whatever their local variable names. Of the four,
        // only location is replaced by an empty string when null.
        RequestBody visitinfoId = RequestBody.create(MediaType.parse("text/plain"), sourceType);
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), bizId);
        RequestBody dynamicDesc = RequestBody.create(MediaType.parse("text/plain"), custNo);
        RequestBody sign = RequestBody.create(MediaType.parse("text/plain"), (location == null) ? "" : location);

        new LinkedHashMap<>();
        List<MultipartBody.Part> files = new ArrayList<>();
        // A null list, an empty list, null entries and paths whose file does not exist only yield
        // fewer parts. The request is still sent, with an empty part list if nothing remains.
        if (filePaths!= null) {
            for (int i=0; i<filePaths.size(); i++) {
                if (filePaths.get(i) != null) {
                    File file = new File(filePaths.get(i));
                    if (file.exists()) {
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        // Part names use the original list index, so gaps stay. For example, paths
                        // [a, null, c] with both files present give the parts uploadFile0 and
                        // uploadFile2. Every file is labelled image/jpeg whatever its real format,
                        // and the file's own name is sent as the filename.
                        files.add(MultipartBody.Part.createFormData("uploadFile" + i, file.getName(), requestFile));
                    }
                }
            }
        }
        // Like getCustContact, the upload stream is returned without the GlobalTransformer and
        // GlobalMapFunction steps.
        return ApiServiceInstance.getInstance().upVisitLoadImgs(connTimeout, visitinfoId, type, dynamicDesc, sign, files);

    }

    public Observable<PraiseResult> like(boolean isLike, String relateId, String bizType, String objectId) {
        return ApiServiceInstance.getInstance().like(isLike, relateId, bizType, objectId)
                .compose(new GlobalTransformer<PraiseResult>())
                .map(new GlobalMapFunction<PraiseResult>());
    }

    public Observable<CommentResult> submitComment(String commentId, String toSupUserId, String visitInfoId, String content, String bizType, String objectId) {
        return ApiServiceInstance.getInstance().submitComment(commentId, toSupUserId, visitInfoId, content, bizType, objectId)
                .compose(new GlobalTransformer<CommentResult>())
                .map(new GlobalMapFunction<CommentResult>());
    }

    public Observable<DeleteCommentResult> deleteComment(String commentId, String objectId) {
        return ApiServiceInstance.getInstance().deleteComment( commentId, objectId)
                .compose(new GlobalTransformer<DeleteCommentResult>())
                .map(new GlobalMapFunction<DeleteCommentResult>());
    }

    public Observable<VisitMsgUnreadResult> getVisitMsgUnreadCount() {
        // Also returned straight from the service, without the transformer and map steps that
        // readAllComment below applies.
        return ApiServiceInstance.getInstance().getVisitMsgUnreadCount();
    }

    public Observable<GeneralOperationResult> readAllComment() {
        return ApiServiceInstance.getInstance().readAllComment()
                .compose(new GlobalTransformer<GeneralOperationResult>())
                .map(new GlobalMapFunction<GeneralOperationResult>());
    }

    public Observable<VisitCoverageResult> getVisitCoverage(int queryType, int type, int pageSize, String startDate, String endDate, String bizUserId, int terminalScope, int planStatus) {
        // Forwards the eight filters in order and appends null as the final service argument.
        // getVisitPlanRealityRate below takes the identical parameter list and does the same.
        return ApiServiceInstance.getInstance().getVisitCoverage(queryType, type, pageSize, startDate, endDate, bizUserId, terminalScope, planStatus, null)
                .compose(new GlobalTransformer<VisitCoverageResult>())
                .map(new GlobalMapFunction<VisitCoverageResult>());
    }

    public Observable<VisitPlanRealityRateResult> getVisitPlanRealityRate(int queryType, int type, int pageSize, String startDate, String endDate, String bizUserId, int terminalScope, int planStatus) {
        return ApiServiceInstance.getInstance().getVisitPlanRealityRate(queryType, type, pageSize, startDate, endDate, bizUserId, terminalScope, planStatus,null)
                .compose(new GlobalTransformer<VisitPlanRealityRateResult>())
                .map(new GlobalMapFunction<VisitPlanRealityRateResult>());
    }

    public Observable<WorkSummaryMainResult> getWorkTemplateList(String date) {
        return ApiServiceInstance.getInstance().getWorkTemplateList(date)
                .compose(new GlobalTransformer<WorkSummaryMainResult>())
                .map(new GlobalMapFunction<WorkSummaryMainResult>());
    }

    public Observable<WorkSummaryDetailResult> getWorkReportDetail(String reportId, String sumDate, String templateId) {
        return ApiServiceInstance.getInstance().getWorkReportDetail(reportId, sumDate, templateId)
                .compose(new GlobalTransformer<WorkSummaryDetailResult>())
                .map(new GlobalMapFunction<WorkSummaryDetailResult>());
    }

    public Observable<WorkSummaryWholeResult> getWorkSummaryTemplate(String reportId, String templateId) {
        return ApiServiceInstance.getInstance().getWorkSummaryTemplate(reportId, templateId)
                .compose(new GlobalTransformer<WorkSummaryWholeResult>())
                .map(new GlobalMapFunction<WorkSummaryWholeResult>());
    }

    public Observable<VisitSubmitResult> submitWorkSummary(WorkSummarySubmitObject obj) {
        // The object is serialized with the Gson instance held by HttpClient and sent as a UTF-8
        // JSON request body. The field names sent are therefore whatever that Gson configuration
        // writes.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), HttpClient.getGson().toJson(obj));
        return ApiServiceInstance.getInstance().submitWorkSummary(body)
                .compose(new GlobalTransformer<VisitSubmitResult>())
                .map(new GlobalMapFunction<VisitSubmitResult>());
    }

    public Observable<WorkSummaryUploadImgsResult> upWorkSummaryLoadImg(String connTimeout, String sign, List<String> filePaths) {
        // Only sign is sent as text. Unlike location in upVisitLoadImgs, a null sign is not
        // replaced with an empty string.
        RequestBody sign1 = RequestBody.create(MediaType.parse("text/plain"), sign);

        new LinkedHashMap<>();
        List<MultipartBody.Part> files = new ArrayList<>();

        // Follows the same file rules as upVisitLoadImgs. Null entries and missing files are
        // skipped, and the remaining parts keep their original indexes in their uploadFile names.
        if (filePaths!= null) {
            for (int i=0; i<filePaths.size(); i++) {
                if (filePaths.get(i) != null) {
                    File file = new File(filePaths.get(i));
                    if (file.exists()) {
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        files.add(MultipartBody.Part.createFormData("uploadFile" + i, file.getName(), requestFile));
                    }
                }
            }
        }
        // This upload has no overload with a default timeout, so callers always supply
        // connTimeout.
        return ApiServiceInstance.getInstance().upWorkSummaryLoadImgs(connTimeout, sign1, files);
    }

    public Observable<AttendanceSignInResult> getSalesmanSignToday() {
        return ApiServiceInstance.getInstance().getSalesmanSignToday()
                .compose(new GlobalTransformer<AttendanceSignInResult>())
                .map(new GlobalMapFunction<AttendanceSignInResult>());
    }


    /**
     * Builds the same text-plus-images multipart request as upWorkSummaryLoadImg but sends it
     * through the service's uploadPicSign call and yields UploadImgsResult.
     */
    public Observable<UploadImgsResult> uploadPicSign(String connTimeout, String sign, List<String> filePaths) {
        RequestBody sign1 = RequestBody.create(MediaType.parse("text/plain"), sign);

        new LinkedHashMap<>();
        List<MultipartBody.Part> files = new ArrayList<>();

        if (filePaths!= null) {
            for (int i=0; i<filePaths.size(); i++) {
                if (filePaths.get(i) != null) {
                    File file = new File(filePaths.get(i));
                    if (file.exists()) {
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        files.add(MultipartBody.Part.createFormData("uploadFile" + i, file.getName(), requestFile));
                    }
                }
            }
        }
        return ApiServiceInstance.getInstance().uploadPicSign(connTimeout, sign1, files);
    }

    /**
     * Delegates with "90" as connTimeout, the same default the five-argument upVisitLoadImgs uses.
     */
    public Observable<UploadImgsResult> uploadPicSign(String sign, List<String> filePaths) {
        return uploadPicSign("90", sign, filePaths);
    }

    /**
     * Longitude, latitude and the picture URL travel as strings and are not parsed or checked
     * here.
     */
    public Observable<OperationResult> saveSalesmanSign(int signType, String address, String lon, String lat, String signPicUrl) {
        return ApiServiceInstance.getInstance().saveSalesmanSign(signType, address, lon, lat, signPicUrl)
                .compose(new GlobalTransformer<OperationResult>())
                .map(new GlobalMapFunction<OperationResult>());
    }


    public Observable<CustomerJoinListResult> getWandianUnionList(String storeName, String queryDate, int queryState, String sort, int pageSize, int page, String status) {
        // Collects the seven query values into an HttpParams under fixed key names. The int
        // arguments are autoboxed to Object, and the string arguments are put in as received, null
        // included.
        HttpParams<String, Object> httpParams = new HttpParams<>();
        httpParams.put("storeName", storeName);
        httpParams.put("queryDate", queryDate);
        httpParams.put("queryState", queryState);
        httpParams.put("sort", sort);
        httpParams.put("pageSize", pageSize);
        httpParams.put("page", page);
        httpParams.put("status", status);
        return ApiServiceInstance.getInstance().getWandianUnionList(httpParams)
                .compose(new GlobalTransformer<CustomerJoinListResult>())
                .map(new GlobalMapFunction<CustomerJoinListResult>());
    }


}
