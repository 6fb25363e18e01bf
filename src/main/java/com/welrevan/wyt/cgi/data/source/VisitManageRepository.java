/*
 * Gives one entry point to visit-management requests: visit dynamics and details, product
 * recommendations and purchase history, sales info, and visit analysis, coverage and plan-rate
 * reports. It also covers likes and comments, work reports and summaries, attendance sign-in, and
 * store union lists. Most methods forward their arguments unchanged to the remote source and
 * return its RxJava Observables. A few fill in fixed arguments: the personal visit list reuses the
 * home-info call with blank filters, two uploads prepend "30", and the like, comment and
 * work-report variants pass null for what they omit. One shared instance is created lazily by
 * getInstance.
 */
package com.welrevan.wyt.cgi.data.source;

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
import com.welrevan.wyt.cgi.data.source.remote.VisitManageRemoteDataSource;

import io.reactivex.Observable;

import java.util.List;

public class VisitManageRepository implements VisitManageDataSource {

    /**
     * volatile so threads that read INSTANCE without the lock see the repository only after its
     * construction completes.
     */
    private static volatile VisitManageRepository INSTANCE = null;

    /**
     * The only state; every method delegates to it and nothing in this class caches results.
     */
    private VisitManageRemoteDataSource mRemoteDataSource;

    /**
     * Public so another remote source can be injected; getInstance is the path that wires in the
     * shared remote instance.
     */
    public VisitManageRepository(VisitManageRemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    public static VisitManageRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (VisitManageRepository.class) {
                // Rechecked inside the lock so two threads that both saw null do not each build a
                // repository.
                if (INSTANCE == null) {
                    INSTANCE = new VisitManageRepository(VisitManageRemoteDataSource.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Only this method, getPersonalVisitInfo and getVisitDetailInfo implement
     * VisitManageDataSource; every other public method is reachable only through the concrete
     * class.
     */
    @Override
    public Observable<DynamicListResult> getVisitHomeInfo(String page, String pageSize
            , String type, String startTime, String endTime, String supUserId, String month
            , String custType, Integer roleType) {
        return mRemoteDataSource.getVisitHomeInfo(page, pageSize, type, startTime, endTime, supUserId, month, custType, roleType);
    }

    @Override
    public Observable<DynamicListResult> getPersonalVisitInfo(String page, String pageSize, String type) {
        // Reuses the home-info request with startTime, endTime, supUserId, month and custType set
        // to empty strings and roleType set to null, so only page, pageSize and type vary; the
        // remote source decides what blank filters mean.
        return mRemoteDataSource.getVisitHomeInfo(page, pageSize, type, "", "", "", "", "", null);
    }

    /**
     * Unlike getVisitHomeInfo, paging, type and role arrive as ints and go to a separate remote
     * call.
     */
    public Observable<DynamicListResult> getDynamic(int page, int pageSize, int type, int roleType) {
        return mRemoteDataSource.getDynamic(page, pageSize, type, roleType);
    }

    @Override
    public Observable<VisitDetailResult> getVisitDetailInfo(String visitInfoId) {
        return mRemoteDataSource.getVisitDetailInfo(visitInfoId);
    }

    public Observable<GoToVisitResult> goToVisit(int type) {
        return mRemoteDataSource.goToVisit(type);
    }

    public Observable<ProductRecommendationResult> getProductRecommendation(int type, String custId, String branchId
            , int page, int pageSize) {
        return mRemoteDataSource.getProductRecommendation(type, custId, branchId, page, pageSize);
    }

    /**
     * Adds dateTime and saleType to the arguments of getProductRecommendation and calls a separate
     * remote method with its own result type.
     */
    public Observable<ProductNewRecommendationResult> getProductNewRecommendation(int type, String custId, String branchId,
                                                                                  int dateTime, int saleType,
                                                                                  int page, int pageSize) {
        return mRemoteDataSource.getProductNewRecommendation(type, custId, branchId, dateTime, saleType, page, pageSize);
    }

    public Observable<FrequentPurchaseListResult> getFrequentPurchaseList(
            String custId,
            String branchId,
            int dateTime,
            int saleType) {
        return mRemoteDataSource.getFrequentPurchaseList(custId, branchId, dateTime, saleType);
    }

    public Observable<CustomerOnlineBehaviorsResult> behaviorOnline(String custId,
                                                                    String branchId,
                                                                    int moduleType,
                                                                    int page,
                                                                    int pageSize) {
        return mRemoteDataSource.behaviorOnline(custId, branchId, moduleType, page, pageSize);
    }

    public Observable<SalesInfoResult> getSalesInfo(String type,
                                                    String custName,
                                                    String branchId,
                                                    String startTime,
                                                    String endTime,
                                                    int page,
                                                    int pageSize) {
        return mRemoteDataSource.getSalesInfo(type, custName, branchId, startTime, endTime, page, pageSize);
    }

    /**
     * Returns the generic base response wrapping standard content rather than a dedicated result
     * type.
     */
    public Observable<ResponseBaseResult<ResponseStandardContent>> recommend(int modelType,
                                                                             String custId,
                                                                             String branchId,
                                                                             String prodNo,
                                                                             int clickType) {
        return mRemoteDataSource.recommend(modelType, custId, branchId, prodNo, clickType);
    }

    public Observable<CustContactResult> getCustContact(String branchId, String danwNm) {
        return mRemoteDataSource.getCustContact(branchId, danwNm);
    }

    /**
     * Forwards to the five-argument remote upload; upVisitSingleLoadImg below uses a different
     * overload.
     */
    public Observable<UploadImgsResult> upVisitLoadImgs(String name, String custName, String userName, String position, List<String> filePaths) {
        return mRemoteDataSource.upVisitLoadImgs(name, custName, userName, position, filePaths);
    }

    /**
     * Calls the six-argument remote upVisitLoadImgs with the fixed value "30" in front, which
     * shifts name and the rest one place right; the files still arrive as a list.
     */
    public Observable<UploadImgsResult> upVisitSingleLoadImg(String name, String custName, String userName, String position, List<String> filePaths){
        return  mRemoteDataSource.upVisitLoadImgs("30", name, custName, userName, position, filePaths);
    }


    /**
     * visitAnalyzeForABCust takes the same five arguments but calls a separate remote method and
     * returns its own result type.
     */
    public Observable<VisitAnalyzeResult> visitAnalyze(String analyzeId
            , String startTime
            , String endTime
            , Integer roleType
            , Integer analyzeType) {
        return mRemoteDataSource.visitAnalyze(analyzeId, startTime, endTime, roleType, analyzeType);
    }

    public Observable<VisitAnalyzeForABCustResult> visitAnalyzeForABCust(String analyzeId, String startTime, String endTime, Integer roleType, Integer analyzeType) {
        return mRemoteDataSource.visitAnalyzeForABCust(analyzeId, startTime, endTime, roleType, analyzeType);
    }

    public Observable<VisitAnalyzeDetailResult> visitAnalyzeDetail(String visitNodeId
            , String startTime
            , String endTime
            , String sortItem
            , Integer sortOrder
            , Integer roleType
            , Integer page
            , Integer pageSize) {
        return mRemoteDataSource.visitAnalyzeDetail(visitNodeId, startTime, endTime, sortItem, sortOrder, roleType, page, pageSize);
    }

    /**
     * Same eight arguments in the same order as visitAnalyzeDetail, sent to the ForABCust variant
     * of the remote call.
     */
    public Observable<VisitAnalyzeDetailForABCustResult> visitAnalyzeDetailForABCust(String visitNodeId
            , String startTime
            , String endTime
            , String sortItem
            , Integer sortOrder
            , Integer roleType
            , Integer page
            , Integer pageSize) {
        return mRemoteDataSource.visitAnalyzeDetailForABCust(visitNodeId, startTime, endTime, sortItem, sortOrder, roleType, page, pageSize);
    }


    /**
     * Passes null as the remote call's second argument, so callers choose only smileEnable,
     * bizType and bizId.
     */
    public Observable<PraiseResult> like(boolean smileEnable
            , String bizType
            , String bizId) {
        return this.mRemoteDataSource.like(smileEnable, null, bizType, bizId);
    }

    /**
     * In this visit form, visitId is sent and bizType and bizId are null; Java picks this overload
     * for four arguments and the next one for five.
     */
    public Observable<CommentResult> submitComment(String commentId
            , String toSupUserId
            , String visitId
            , String content) {
        return mRemoteDataSource.submitComment(commentId, toSupUserId, visitId, content, null, null);
    }

    /**
     * In this business form, visitId is null and bizType and bizId name the commented item
     * instead.
     */
    public Observable<CommentResult> submitComment(String commentId, String toSupUserId, String content, String bizType, String bizId){
        return mRemoteDataSource.submitComment(commentId, toSupUserId, null, content, bizType, bizId);
    }

    public Observable<DeleteCommentResult> deleteComment(String commentId, String type) {
        return mRemoteDataSource.deleteComment(commentId, type);
    }

    public Observable<VisitMsgUnreadResult> getVisitMsgUnreadCount() {
        return mRemoteDataSource.getVisitMsgUnreadCount();
    }

    public Observable<GeneralOperationResult> readAllComment() {
        return mRemoteDataSource.readAllComment();
    }

    public Observable<VisitCoverageResult> getVisitCoverage(int page, int pageSize, int type, String startTime, String endTime, String analyzeId, int analyzeType, int roleType) {
        return mRemoteDataSource.getVisitCoverage(page, pageSize, type, startTime, endTime, analyzeId, analyzeType, roleType);
    }

    /**
     * Takes exactly the argument list of getVisitCoverage and forwards it in the same order to its
     * own remote call.
     */
    public Observable<VisitPlanRealityRateResult> getVisitPlanRealityRate(int page, int pageSize, int type, String startTime, String endTime, String analyzeId, int analyzeType, int roleType) {
        return this.mRemoteDataSource.getVisitPlanRealityRate(page, pageSize, type, startTime, endTime, analyzeId, analyzeType, roleType);
    }

    public Observable<WorkSummaryMainResult> getWorkTemplateList(String date) {
        return mRemoteDataSource.getWorkTemplateList(date);
    }

    /**
     * Looks a report up by its id, with the date and user arguments null.
     */
    public Observable<WorkSummaryDetailResult> getWorkReportDetail(String supWorkReportId) {
        return mRemoteDataSource.getWorkReportDetail(supWorkReportId, null, null);
    }

    /**
     * Looks a report up by date and user, with the id argument null; the two overloads differ only
     * in argument count, so a single String always selects the id form.
     */
    public Observable<WorkSummaryDetailResult> getWorkReportDetail(String date, String supUserId) {
        return mRemoteDataSource.getWorkReportDetail(null, date, supUserId);
    }

    public Observable<WorkSummaryWholeResult> getWorkSummaryTemplate(String date, String templateId) {
        return mRemoteDataSource.getWorkSummaryTemplate(date, templateId);
    }

    public Observable<VisitSubmitResult> submitWorkSummary(WorkSummarySubmitObject submitObject) {
        return mRemoteDataSource.submitWorkSummary(submitObject);
    }

    /**
     * Prepends the same fixed "30" used by upVisitSingleLoadImg before name and the file paths.
     */
    public Observable<WorkSummaryUploadImgsResult> upWorkSummaryLoadImg(String name, List<String> filePaths) {
        return mRemoteDataSource.upWorkSummaryLoadImg("30", name, filePaths);
    }

    public Observable<AttendanceSignInResult> getSalesmanSignToday() {
        return mRemoteDataSource.getSalesmanSignToday();
    }

    public Observable<UploadImgsResult> uploadPicSign(String position, List<String> filePaths) {
        return mRemoteDataSource.uploadPicSign(position, filePaths);
    }

    public Observable<OperationResult> saveSalesmanSign(int signType, String signAddr, String signLon, String signLat, String signPic) {
        return mRemoteDataSource.saveSalesmanSign(signType, signAddr, signLon, signLat, signPic);
    }

    /**
     * Here pageSize comes before page and is forwarded in that order, unlike the other paged
     * methods in this class; because both are ints, swapping them at a call site compiles without
     * warning.
     */
    public Observable<CustomerJoinListResult> getWandianUnionList(String storeName, String queryDate, int queryState, String sort, int pageSize, int page, String status) {
        return mRemoteDataSource.getWandianUnionList(storeName, queryDate, queryState, sort, pageSize, page, status);
    }

}
