/*
 * Implements the task data interface by forwarding every call unchanged to a remote task data
 * source and handing back its RxJava Observables. Subscribers therefore receive the remote
 * results, errors and scheduling as they are. A single shared instance is created lazily by
 * getInstance with double-checked locking and wired to the remote source's shared instance, and
 * the public constructor lets another remote source be injected instead. The repository keeps no
 * state besides that source reference and imposes no order of calls itself. getHomeTaskDetailList
 * is the one query outside the interface.
 */
package com.welrevan.wyt.cgi.data.source;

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
import com.welrevan.wyt.cgi.data.source.remote.TaskRemoteDataSource;

import io.reactivex.Observable;

import java.util.List;

public class TaskRepository implements TaskDataSource{

    /**
     * volatile ensures a thread reading INSTANCE outside the lock sees the fully constructed
     * object published by the thread that created it.
     */
    private static volatile TaskRepository INSTANCE = null;

    /**
     * Set once in the constructor and used by every method; it is not checked for null, so a null
     * remote source fails only when a method is first called.
     */
    private TaskRemoteDataSource mRemoteDataSource;

    public TaskRepository(TaskRemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    public static TaskRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (TaskRepository.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a separate repository.
                if (INSTANCE == null) {
                    INSTANCE = new TaskRepository(TaskRemoteDataSource.getInstance());
                }
            }
        }

        return INSTANCE;
    }

    @Override
    public Observable<TaskSalesManResult> getSalesmanTaskTarget() {
        return mRemoteDataSource.getSalesmanTaskTarget();
    }

    @Override
    public Observable<OperationResult> setSalesManTaskTarget(String taskStartTime, String taskEndTime, String taskTarget) {
        return mRemoteDataSource.setSalesManTaskTarget(taskStartTime, taskEndTime, taskTarget);
    }

    @Override
    public Observable<TaskTargetResult> getTaskTarget() {
        return mRemoteDataSource.getTaskTarget();
    }

    @Override
    public Observable<TaskTodaySalesResult> getTodaySales() {
        return mRemoteDataSource.getTodaySales();
    }

    @Override
    public Observable<TaskProgressResult> getTaskProgress() {
        return mRemoteDataSource.getTaskProgress();
    }

    @Override
    public Observable<TaskProgressDayMonthResult> getTaskProgressChart() {
        return mRemoteDataSource.getTaskProgressChart();
    }

    @Override
    public Observable<OperationResult> addSummary(String contentStr, List<String> filePaths) {
        return mRemoteDataSource.addSummary(contentStr, filePaths);
    }

    @Override
    public Observable<WorkSummaryResult> searchSummary(String startTime, String endTime, String page, String pageSize) {
        return mRemoteDataSource.searchSummary(startTime, endTime, page, pageSize);
    }

    @Override
    public Observable<DynamicListResult> searchSummaryNew(String startTime, String endTime, String page, String pageSize) {
        return mRemoteDataSource.searchSummaryNew(startTime, endTime, page, pageSize);
    }

    @Override
    public Observable<DynamicListResult> getDailyDetailList(String time, int page, String nodeId, int dailyStatus, int roleType, int pageSize) {
        // The int page and pageSize pass through in the interface's order, with pageSize last, so
        // the remote call must accept that same order.
        return  mRemoteDataSource.getDailyDetailList(time, page, nodeId, dailyStatus, roleType, pageSize);
    }

    @Override
    public Observable<WorkSummaryResult> searchSummaryLeader(String startTime, String endTime, String structureId, String supUserId, String page, String pageSize) {
        return mRemoteDataSource.searchSummaryLeader(startTime, endTime, structureId, supUserId, page, pageSize);
    }

    @Override
    public Observable<OperationResult> addFeedback(String infoTitle, String infoMessage, String typeId) {
        return mRemoteDataSource.addFeedback(infoTitle, infoMessage, typeId);
    }

    @Override
    public Observable<MatterInfoResult> searchFeedback(String page, String pageSize) {
        return mRemoteDataSource.searchFeedback(page, pageSize);
    }

    @Override
    public Observable<OperationResult> replyFeedback(String infoId, String recordMessage) {
        return mRemoteDataSource.replyFeedback(infoId, recordMessage);
    }

    @Override
    public Observable<MatterTypeResult> getTypeInfo() {
        return mRemoteDataSource.getTypeInfo();
    }

    @Override
    public Observable<ReceivableDetailResult> getReceivableDetail(String branchId, String custName, String page, String pageSize) {
        return mRemoteDataSource.getReceivableDetail(branchId, custName, page, pageSize);
    }

    /**
     * Not declared in TaskDataSource, so code holding the interface type cannot call it and must
     * use TaskRepository directly.
     */
    public Observable<MainMyTaskResult> getHomeTaskDetailList(){
        return  mRemoteDataSource.getHomeTaskDetailList();
    }
}
