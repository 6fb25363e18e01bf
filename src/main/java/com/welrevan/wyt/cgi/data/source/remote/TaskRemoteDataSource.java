/*
 * Serves task targets, sales progress, work summaries, feedback items and receivable details from
 * ApiServiceInstance through a lazily created singleton. Every method except addSummary forwards
 * its arguments as received, then applies a new GlobalTransformer and GlobalMapFunction to the
 * resulting Observable. addSummary first builds an OkHttp text body and a list of multipart file
 * parts from local paths, then makes the same kind of call. No state is kept apart from the
 * instance.
 */
package com.welrevan.wyt.cgi.data.source.remote;

import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.DynamicListResult;
import com.welrevan.wyt.cgi.data.MainMyTaskResult;
import com.welrevan.wyt.cgi.data.MatterInfoResult;
import com.welrevan.wyt.cgi.data.MatterTypeResult;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.ReceivableDetailResult;
import com.welrevan.wyt.cgi.data.TaskProgressDayMonthResult;
import com.welrevan.wyt.cgi.data.TaskProgressResult;
import com.welrevan.wyt.cgi.data.TaskSalesManResult;
import com.welrevan.wyt.cgi.data.TaskTargetResult;
import com.welrevan.wyt.cgi.data.TaskTodaySalesResult;
import com.welrevan.wyt.cgi.data.WorkSummaryResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TaskRemoteDataSource {
    /**
     * volatile pairs with the locked second check in getInstance so other threads never see a
     * half-built instance.
     */
    private static volatile TaskRemoteDataSource INSTANCE;
    private TaskRemoteDataSource() {
    }
    public static TaskRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            synchronized (TaskRemoteDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TaskRemoteDataSource();
                }
            }
        }
        return INSTANCE;
    }

    public Observable<TaskSalesManResult> getSalesmanTaskTarget() {
        return ApiServiceInstance.getInstance().getSalesmanTaskTarget()
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * Start time, end time and target all arrive as strings and are not parsed or validated before
     * being sent.
     */
    public Observable<OperationResult> setSalesManTaskTarget(String taskStartTime, String taskEndTime, String taskTarget) {
        return ApiServiceInstance.getInstance().setSalesManTaskTarget(taskStartTime, taskEndTime, taskTarget)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<TaskTargetResult> getTaskTarget() {
        return ApiServiceInstance.getInstance().getTaskTarget()
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());

    }

    public Observable<TaskTodaySalesResult> getTodaySales() {
        return ApiServiceInstance.getInstance().getTodaySales()
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<TaskProgressResult> getTaskProgress() {
        return ApiServiceInstance.getInstance().getTaskProgress()
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<TaskProgressDayMonthResult> getTaskProgressChart() {
        return ApiServiceInstance.getInstance().getTaskProgressChart()
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<OperationResult> addSummary(String content, List<String> uploadFiles) {

        // The summary text is sent as its own text/plain body, separate from the file parts.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), content);

        // Starts empty, so a null list or one with no existing files still makes the call with
        // zero parts.
        List<MultipartBody.Part> parts = new ArrayList<>();

        // Attach each existing file as its own "uploadFile<index>" part; missing files are skipped
        if (uploadFiles != null) {
            // Part names use the index in uploadFiles, not in parts, so skipped entries leave
            // gaps: for paths [a, null, c] with a and c present, the parts are uploadFile0 and
            // uploadFile2.
            for (int i = 0; i < uploadFiles.size(); i++) {
                if (uploadFiles.get(i) != null) {
                    File file = new File(uploadFiles.get(i));
                    if (file.exists()) {
                        // Every file is labelled image/jpg whatever its real type; the part's
                        // filename is the file's own name without its directory.
                        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("uploadFile" + i, file.getName(), fileRequestBody);
                        parts.add(part);
                    }
                }
            }
        }


        // Receives the text body and the possibly empty parts list, then goes through the same
        // transformer and mapper as the other calls.
        return ApiServiceInstance.getInstance().addSummary(requestBody, parts)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * searchSummary and searchSummaryNew take identical String arguments but return different
     * types, WorkSummaryResult and DynamicListResult, so switching between them changes what
     * callers must read.
     */
    public Observable<WorkSummaryResult> searchSummary(String startTime, String endTime, String page, String pageSize) {
        return ApiServiceInstance.getInstance().searchSummary(startTime, endTime, page, pageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<DynamicListResult> searchSummaryNew(String startTime, String endTime, String page, String pageSize) {
        return ApiServiceInstance.getInstance().searchSummaryNew(startTime, endTime, page, pageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * Mixes String time and nodeId with int page, dailyStatus, roleType and pageSize; pageSize
     * comes last, away from page, so keep the argument order in mind.
     */
    public Observable<DynamicListResult> getDailyDetailList(String time, int page, String nodeId, int dailyStatus,int roleType,int pageSize) {
        return ApiServiceInstance.getInstance().getDailyDetailList(time,page,nodeId,dailyStatus,roleType,pageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * Inserts structureId and supUserId between the time range and the paging values used by
     * searchSummary.
     */
    public Observable<WorkSummaryResult> searchSummaryLeader(String startTime,
                                                             String endTime,
                                                             String structureId,
                                                             String supUserId,
                                                             String page,
                                                             String pageSize) {
        return ApiServiceInstance.getInstance().searchSummaryLeader(startTime,endTime,structureId,supUserId,page,pageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<OperationResult> addFeedback(String infoTitle, String infoMessage, String typeId) {
        return ApiServiceInstance.getInstance().addFeedback(infoTitle,infoMessage,typeId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<MatterInfoResult> searchFeedback(String page, String pageSize) {
        return ApiServiceInstance.getInstance().searchFeedback(page,pageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<OperationResult> replyFeedback(String infoId, String recordMessage) {
        return ApiServiceInstance.getInstance().replyFeedback(infoId,recordMessage)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<MatterTypeResult> getTypeInfo() {
        return ApiServiceInstance.getInstance().getTypeInfo()
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * custName is passed as a name string rather than an id; the paging values are Strings, as in
     * searchSummary.
     */
    public Observable<ReceivableDetailResult> getReceivableDetail(String branchId, String custName, String page, String pageSize) {
        return ApiServiceInstance.getInstance().getReceivableDetail(branchId,custName,page,pageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<MainMyTaskResult> getHomeTaskDetailList() {
        return ApiServiceInstance.getInstance().getHomeTaskDetailList()
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }
}
