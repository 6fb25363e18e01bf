/*
 * Drives a visit-analysis screen for a date range taken from the launching intent, loading a
 * header summary and a paged detail list through two separate API calls. init reads the range, the
 * first-page flag and the supervisor id, then listens for time-selector events that replace the
 * range and call fetchAllData(false). Both requests run on the io scheduler and deliver on the ui
 * scheduler. Each one's doFinally sets its own return flag, and the spinner and pull-to-refresh
 * stop only once both flags are set. The event subscription lives until onDestroyed disposes it.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.View;

import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.VisitAnalyzeDetailResult;
import com.welrevan.wyt.cgi.data.VisitAnalyzeForABCustResult;
import com.welrevan.wyt.cgi.data.VisitAnalyzeResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.event.CusTimeSelectorEvent;
import com.welrevan.wyt.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class ConcreteVisitAnalysisViewModel extends VisitAnalysisViewModel {

    /**
     * Subscription made in init for CusTimeSelectorEvent. It is kept here so that
     * closeCusTimeSelectorEvent can dispose it on destroy and the handler stops touching this
     * activity.
     */
    private Disposable CusTimeSelectorEventDisposable;

    @Override
    protected void init(BaseActivity activity) {
        super.init(activity);

        // When the extra is absent, the screen is treated as the first page.
        isFirstPage = activity.getIntent().getBooleanExtra("isFirstPage", true);
        startTime = activity.getIntent().getStringExtra("startTime");
        // A missing start falls back to the month start in the same "yyyy年MM月dd日" pattern that
        // both request builders parse back, so every value assigned to startTime or endTime must
        // keep that pattern.
        if (startTime == null) {
            startTime = DateUtils.getMonthStart("yyyy年MM月dd日");
        }
        endTime = activity.getIntent().getStringExtra("endTime");
        if (endTime == null) {
            endTime = new DateTime().toString("yyyy年MM月dd日");
        }
        // The displayed range is the two display strings joined by a single "-".
        date.set(startTime + "-" + endTime);
        supUserId = activity.getIntent().getStringExtra("supUserId");
        mBaseActivity.getView(R.id.phone).setVisibility(View.GONE);

        CusTimeSelectorEventDisposable = RxBusManager.getInstance().registerEvent(CusTimeSelectorEvent.class, event -> {
            // Events are matched on the activity's simple class name concatenated with its
            // hashCode. Only the instance whose key equals event.className reacts, so other open
            // screens of the same class ignore the event.
            if ((mBaseActivity.getClass().getSimpleName() + mBaseActivity.hashCode()).equals(event.className)) {
                startTime = event.startTime;
                endTime = event.endTime;
                date.set(startTime + "-" + endTime);
                fetchAllData(false);
            }
        }, Throwable::printStackTrace);
    }

    @Override
    protected Observable<VisitAnalyzeDetailResult> getListObservable() {
        // Both dates are converted from the display pattern to yyyy-MM-dd. A string that does not
        // match the pattern makes DateTime.parse throw while the observable is being built. Pages
        // are requested with a fixed size of 30 at index pageInex, using the current sort item and
        // order from mFilters.
        return ApiServiceInstance.getInstance().visitAnalyzeDetail(
                analyzeId,
                DateTime.parse(startTime, DateTimeFormat.forPattern("yyyy年MM月dd日")).toString("yyyy-MM-dd"),
                DateTime.parse(endTime, DateTimeFormat.forPattern("yyyy年MM月dd日")).toString("yyyy-MM-dd"),
                mFilters.sortItem, mFilters.sortOrder, roleType, pageInex, 30, supUserId);
    }

    @Override
    protected Observable<VisitAnalyzeResult> getHeaderObservable() {
        // Unlike the list request, the header response is passed through GlobalTransformer and
        // GlobalMapFunction before it reaches the subscriber.
        return ApiServiceInstance.getInstance().visitAnalyze(
                analyzeId,
                DateTime.parse(startTime, DateTimeFormat.forPattern("yyyy年MM月dd日")).toString("yyyy-MM-dd"),
                DateTime.parse(endTime, DateTimeFormat.forPattern("yyyy年MM月dd日")).toString("yyyy-MM-dd"),
                roleType,
                analyzeType,
                supUserId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    @Override
    protected Disposable getListDisposable(boolean isRefresh) {
        return getListObservable().subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so whichever of the two
                    // requests ends second stops the animator and finishes the refresh.
                    isListReturn = true;
                    if (isHeaderReturn && isListReturn) {
                        mBaseActivity.stopAnimator();
                        mViewDataBinding.refreshLayout.finishRefresh();
                    }
                })
                .subscribe(result -> finishRequest(isRefresh, result.data, result, result.data.visitDetailList, null, null), e -> handleError(isRefresh, null, null));
    }

    @Override
    protected Disposable getHeaderDisposable() {
        return getHeaderObservable().subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // This mirrors the list callback: the header marks its own flag and then
                    // checks the shared condition.
                    isHeaderReturn = true;
                    if (isHeaderReturn && isListReturn) {
                        mBaseActivity.stopAnimator();
                        mViewDataBinding.refreshLayout.finishRefresh();
                    }
                })
                .subscribe(result -> {
                    if (result.code == 1) {
                        // When data.success is false, the message is shown and the path, title and
                        // statistics keep their previous values.
                        if (!result.data.success) {
                            ToastUtils.showShort(result.data.message);
                            return;
                        }

                        // Path
                        paths = new ArrayList<>();
                        // The last node supplies both the title and currentAnalyzeId. The
                        // breadcrumb list is filled only when there are two or more nodes, so a
                        // single node leaves paths empty. With three nodes, for example, all three
                        // are added in order and the third names the screen.
                        if (result.data.visitNodeList != null && result.data.visitNodeList.size() > 0) {
                            name.set(result.data.visitNodeList.get(result.data.visitNodeList.size() - 1).visitNodeDes);
                            if (result.data.visitNodeList.size() > 1) {
                                for (int i = 0; i < result.data.visitNodeList.size(); i++) {
                                    VisitAnalyzeForABCustResult.VisitNode node = result.data.visitNodeList.get(i);

                                    paths.add(new VisitAnalysisViewBaseModel.Path(node.visitNodeDes, node.visitNodeId));
                                }
                            }
                            currentAnalyzeId = result.data.visitNodeList.get(result.data.visitNodeList.size() - 1).visitNodeId;
                        }

                        // HeaderStatistics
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

                        // After the statistics are written, the list scrolls to the top and the
                        // adapter is told to rebind everything.
                        mViewDataBinding.list.scrollToPosition(0);
                        mAdapter.notifyDataSetChanged();

                    } else {
                        // A code other than 1 shows the server's msg and leaves all view state
                        // unchanged.
                        ToastUtils.showShort(result.msg);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * 关闭时间选择事件
     */
    private void closeCusTimeSelectorEvent() {
        // The guard makes the call do nothing when the subscription was never created or has
        // already been disposed.
        if (CusTimeSelectorEventDisposable != null && !CusTimeSelectorEventDisposable.isDisposed()) {
            CusTimeSelectorEventDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        // The parent's teardown runs first, then the time-selector subscription is released.
        super.onDestroyed();

        closeCusTimeSelectorEvent();
    }
}
