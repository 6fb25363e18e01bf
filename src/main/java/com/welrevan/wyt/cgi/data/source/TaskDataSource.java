/*
 * Declares the task module's operations as RxJava Observables. It covers reading and setting
 * salesperson targets, today's sales and progress figures, adding and searching work summaries,
 * and submitting, listing and replying to feedback items. It also covers fetching type lists,
 * receivable details and daily detail lists. The four submitting calls all return OperationResult,
 * while each query returns its own result type.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.DynamicListResult;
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

import io.reactivex.Observable;

import java.util.List;

/**
 * 提供访问任务模块数据的一些接口
 */

public interface TaskDataSource {

    Observable<TaskSalesManResult> getSalesmanTaskTarget();
    Observable<OperationResult> setSalesManTaskTarget(String taskStartTime, String taskEndTime, String taskTarget);
    Observable<TaskTargetResult> getTaskTarget();
    Observable<TaskTodaySalesResult> getTodaySales();
    Observable<TaskProgressResult> getTaskProgress();
    Observable<TaskProgressDayMonthResult> getTaskProgressChart();
    /**
     * Takes the summary text together with a list of file paths, so one call carries both the
     * content and its attachments.
     */
    Observable<OperationResult> addSummary(String contentStr, List<String> filePaths);
    Observable<WorkSummaryResult> searchSummary(String startTime, String endTime, String page, String pageSize);
    /**
     * Same date range and String paging as searchSummary, plus structureId and supUserId as extra
     * filters.
     */
    Observable<WorkSummaryResult> searchSummaryLeader(String startTime, String endTime, String structureId, String supUserId, String page, String pageSize);
    Observable<OperationResult> addFeedback(String infoTitle, String infoMessage, String typeId);
    Observable<MatterInfoResult> searchFeedback(String page, String pageSize);
    Observable<OperationResult> replyFeedback(String infoId, String recordMessage);
    Observable<DynamicListResult> searchSummaryNew(String startTime, String endTime, String page, String pageSize);

    Observable<MatterTypeResult>  getTypeInfo();//获取待办事项类别列表
    Observable<ReceivableDetailResult> getReceivableDetail(String branchId, String custName, String page, String pageSize);
    /**
     * Unlike the other paged methods, page and pageSize are ints here and pageSize comes last,
     * after nodeId, dailyStatus and roleType, so callers must keep that argument order.
     */
    Observable<DynamicListResult> getDailyDetailList(String time, int page, String nodeId, int dailyStatus, int roleType, int  pageSize);
}
