/*
 * Narrows the inherited visit-analysis screen to a date range held twice: a display form
 * ("yyyy年MM月dd日") and an API form ("yyyy-MM-dd"). init sets both forms, defaulting to the start of
 * the month through today, and subscribes to RxBus time-selector events meant for its own
 * activity. Each such event resets the range and calls fetchAllData. The list and header requests
 * run on the io scheduler and deliver on the ui scheduler. Each sets its own return flag when it
 * ends, and loading stops once both flags are true. The header result rebuilds the breadcrumb
 * paths and copies the statistics into headerStatistics.
 */
package com.welrevan.wyt.mvvm.vm;

import com.welrevan.b2b.platform.kit.util.TimeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.DynamicListResult;
import com.welrevan.wyt.cgi.data.VisitAnalyzeForABCustResult;
import com.welrevan.wyt.cgi.data.VisitAnalyzeResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.event.CusTimeSelectorEvent;
import com.welrevan.wyt.utils.DateUtils;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.joda.time.DateTime;

public class SalesmanConcreteVisitAnalysisViewModel extends SalesmanVisitAnalysisViewModel{

    /**
     * Subscription created in init and held so that closeCusTimeSelectorEvent can dispose it when
     * the view model is destroyed.
     */
    private Disposable CusTimeSelectorEventDisposable;

    @Override
    protected void init(BaseActivity activity) {
        // The parent init runs first. A display date that is already non-empty at this point is
        // kept, and only its API form is derived from it.
        super.init(activity);
        //初始化时间
        if (TextUtils.isEmpty(showStartTime)) {
            // Both forms come from the same month-start helper, so the label and the query show
            // the same day.
            showStartTime = DateUtils.getMonthStart("yyyy年MM月dd日");
            startTime = DateUtils.getMonthStart("yyyy-MM-dd");
        } else {
            // Parses the display string with a CHINA-locale formatter in the "yyyy年MM月dd日" pattern
            // and writes it back out as "yyyy-MM-dd" for the request.
            startTime = TimeUtils.date2String(TimeUtils.string2Date(showStartTime,new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)),new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        if (TextUtils.isEmpty(showEndTime)) {
            // The default end date is the current day, in both the display form and the API form.
            showEndTime = new DateTime().toString("yyyy年MM月dd日");
            endTime = new DateTime().toString("yyyy-MM-dd");
        } else {
            endTime = TimeUtils.date2String(TimeUtils.string2Date(showEndTime,new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)),new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        // The bound label joins the two display dates with a single hyphen.
        date.set(showStartTime + "-" + showEndTime);
        CusTimeSelectorEventDisposable = RxBusManager.getInstance().registerEvent(CusTimeSelectorEvent.class, (event) -> {
            // An event names its target as the activity's simple class name followed by its hash
            // code. Only the event whose name matches this exact activity instance goes on; any
            // other screen's selector is ignored.
            if (!(mBaseActivity.getClass().getSimpleName() + mBaseActivity.hashCode()).equals(event.className)){
                return;
            }
            if (startTime != null && endTime != null) {
                if (startTime.equals(event.startTime) && endTime.equals(event.endTime)){
                    return;
                }
            }
            // The event's dates are treated as display strings and converted to the API form in
            // the same way as in init.
            showStartTime = event.startTime;
            showEndTime = event.endTime;
            startTime = TimeUtils.date2String(TimeUtils.string2Date(showStartTime,new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)),new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
            endTime = TimeUtils.date2String(TimeUtils.string2Date(showEndTime,new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)),new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
            date.set(showStartTime + "-" + showEndTime);
            // Reloads the screen's data for the new range, passing false.
            fetchAllData(false);
        }, (e) -> e.printStackTrace());
    }

    @Override
    protected Observable<DynamicListResult> getListObservable() {
        // The page number comes from the inherited pageInex counter. The fixed "30" and "3", the
        // two empty strings, supUserId and roleType are sent as they are.
        return ApiServiceInstance.getInstance().getVisitHomeOrPersonalVisitInfo(
                        pageInex + "",
                        "30",
                        "3",
                        startTime,
                        endTime,
                        supUserId,
                        "",
                        "",
                        roleType)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    @Override
    protected Observable<VisitAnalyzeResult> getHeaderObservable() {
        // analyzeId is sent only when analyzeType is set; otherwise null is passed in its place.
        return ApiServiceInstance.getInstance().visitAnalyze(
                        analyzeType == null ? null : analyzeId,
                        startTime,
                        endTime,
                        roleType,
                        analyzeType,
                        supUserId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    @Override
    protected Disposable getListDisposable(boolean isPull) {
        // On success, result.data and its visitList go to finishRequest; on error, handleError
        // gets only the pull flag.
        return getListObservable()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // doFinally runs on success, error or dispose. Because each request checks
                    // both flags, the animator and the pull-to-refresh stop after whichever of the
                    // two requests ends last.
                    isListReturn = true;
                    if (isHeaderReturn && isListReturn) {
                        mBaseActivity.stopAnimator();
                        mViewDataBinding.refreshLayout.finishRefresh();
                    }
                }).subscribe(result -> finishRequest(isPull, result.data, result, result.data.visitList, null, null),
            error -> handleError(isPull, null, null));
    }

    @Override
    protected Disposable getHeaderDisposable() {
        return getHeaderObservable()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    isHeaderReturn = true;
                    if (isHeaderReturn && isListReturn) {
                        mBaseActivity.stopAnimator();
                        mViewDataBinding.refreshLayout.finishRefresh();
                    }
                }).subscribe(result -> {
                    // Code 1 is the success value checked here; any other code only shows
                    // result.msg as a toast.
                    if (result.code == 1) {
                        // When the payload reports failure, the breadcrumb paths are emptied and
                        // the server message is shown. headerStatistics keeps its earlier values.
                        if (!result.data.success) {
                            if (paths != null)
                                paths.clear();
                            ToastUtils.showShort(result.data.message);
                            return;
                        }
                        // A null node list is replaced with an empty one so that the salesman node
                        // can still be appended.
                        if (result.data.visitNodeList == null) {
                            result.data.visitNodeList = new ArrayList<>();
                        }
                        // A known salesman name is added as the last node, so it becomes the last
                        // breadcrumb. For example, two server nodes plus a name give three paths.
                        if (salesManName != null) {
                            result.data.visitNodeList.add(new VisitAnalyzeForABCustResult.VisitNode(
                                    salesManName));
                        }
                        // paths is replaced by a new list rather than cleared. It gets one Path
                        // per node, in server order, built from the node's description and id.
                        paths = new ArrayList<>();
                        if (result.data.visitNodeList != null && result.data.visitNodeList.size() > 0) {
                            for (int i = 0; i < result.data.visitNodeList.size(); i++) {
                                VisitAnalyzeForABCustResult.VisitNode visitNode
                                        = result.data.visitNodeList.get(i);
                                paths.add(new Path(visitNode.visitNodeDes, visitNode.visitNodeId));
                            }
                        }
                        // Copies the server statistics into the header grid. Note that
                        // visitCustCount fills both value_1_2 and value_3_4.
                        headerStatistics.value_1_1 = result.data.visitStatisticalData.custCount;
                        headerStatistics.value_1_2 = result.data.visitStatisticalData.visitCustCount;
                        headerStatistics.value_1_3 = result.data.visitStatisticalData.visitCustRate;
                        headerStatistics.value_2_1 = result.data.visitStatisticalData.planVisitCount;
                        headerStatistics.value_2_2 = result.data.visitStatisticalData.realityVisitCount;
                        headerStatistics.value_2_3 = result.data.visitStatisticalData.planRealityRate;
                        headerStatistics.value_3_1 = result.data.visitStatisticalData.visitSum;
                        headerStatistics.value_3_2 = result.data.visitStatisticalData.dayVisitCount;
                        headerStatistics.value_3_3 = result.data.visitStatisticalData.coverOrderRate;
                        headerStatistics.value_3_4 = result.data.visitStatisticalData.visitCustCount;
                        // Scrolls back to the top and redraws the adapter so the new figures and
                        // paths appear.
                        mViewDataBinding.list.scrollToPosition(0);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, error -> {
                    // On a network or parse error, the breadcrumbs are emptied and the error is
                    // only printed; no toast is shown.
                    if (paths != null)
                        paths.clear();
                    error.printStackTrace();
                });
    }

    /**
     * 关闭时间选择器通知
     *
     */
    private void closeCusTimeSelectorEvent() {
        // Disposes only a live subscription, so a second call after disposal does nothing.
        if (CusTimeSelectorEventDisposable != null && !CusTimeSelectorEventDisposable.isDisposed()) {
            CusTimeSelectorEventDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        // The parent teardown runs first, and then the time-selector subscription is released.
        super.onDestroyed();
        closeCusTimeSelectorEvent();
    }


}
