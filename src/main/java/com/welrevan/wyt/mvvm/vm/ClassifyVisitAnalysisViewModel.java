/*
 * Shows month-based visit analysis for A-class and B-class customers on top of
 * VisitAnalysisViewModel. The month comes from the intent or defaults to the current month, and is
 * changed later by CusTimeDialogYMEvent events on the RxBus. Both the header and list requests
 * turn that month into its first and last day. The two requests run in parallel on the IO
 * scheduler: each doFinally sets its own return flag, and whichever finishes with both flags set
 * stops the refresh and the loading animation. The header fills the title, the path of visit nodes
 * and two rows of statistics.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;

import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.VisitAnalyzeDetailForABCustResult;
import com.welrevan.wyt.cgi.data.VisitAnalyzeForABCustResult;
import com.welrevan.wyt.cgi.data.source.VisitManageRepository;
import com.welrevan.wyt.event.CusTimeDialogYMEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class ClassifyVisitAnalysisViewModel extends VisitAnalysisViewModel {

    /**
     * Month-picker event subscription, disposed in onDestroyed.
     */
    private Disposable CusTimeDialogYMEventDisposable;

    @Override
    protected void init(BaseActivity baseActivity) {
        super.init(baseActivity);
        Intent intent = baseActivity.getIntent();
        month = intent.getStringExtra("month");
        if(month == null){
            // The default uses the same pattern that the request builders parse, so both sources
            // of month parse the same way.
            month = new DateTime().toString("yyyy年MM月");
        }
        CusTimeDialogYMEventDisposable = RxBusManager.getInstance().registerEvent(CusTimeDialogYMEvent.class,
                cusTimeDialogYMEvent -> {
            // The event's className must equal this activity's simple class name plus its
            // hashCode, so only a picker opened by this activity instance changes the month;
            // events for other screens are ignored.
            if((mBaseActivity.getClass().getSimpleName() + mBaseActivity.hashCode()).equals(cusTimeDialogYMEvent.className)){

                month = cusTimeDialogYMEvent.time;
                date.set(month);
                fetchAllData(false);

            }else {
                return;
            }
        }, throwable -> {
                    throwable.printStackTrace();
        });
        // Binds the starting month to the displayed date.
        date.set(month);
    }

    @Override
    protected Observable<VisitAnalyzeDetailForABCustResult> getListObservable() {
        // Parsing a year-month pattern gives the first day of that month;
        // plusMonths(1).minusDays(1) gives its last day, for example the 28th or 29th for
        // February.
        DateTime selectDate = DateTime.parse(month, DateTimeFormat.forPattern("yyyy年MM月"));
        // The list is paged 30 rows at a time, using the sort field and order from mFilters.
        return VisitManageRepository.getInstance().visitAnalyzeDetailForABCust(analyzeId, selectDate.toString("yyyy-MM-") + "01",
                selectDate.plusMonths(1).minusDays(1).toString("yyyy-MM-dd"),
                mFilters.sortItem, mFilters.sortOrder, roleType, pageInex, 30);
    }

    @Override
    protected Observable<VisitAnalyzeForABCustResult> getHeaderObservable() {
        DateTime selectDate = DateTime.parse(month, DateTimeFormat.forPattern("yyyy年MM月"));
        return VisitManageRepository.getInstance().visitAnalyzeForABCust(analyzeId, selectDate.toString("yyyy-MM-") + "01",
                selectDate.plusMonths(1).minusDays(1).toString("yyyy-MM-dd"), roleType, analyzeType);
    }

    @Override
    protected Disposable getListDisposable(boolean isRefresh) {
        return getListObservable().subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui()).doFinally(() -> {
                    // Set even on error, so the loading state ends once the header request has
                    // also finished.
                    isListReturn = true;
                    if(isHeaderReturn && isListReturn) {
                        mViewDataBinding.refreshLayout.finishRefresh();
                        mBaseActivity.stopAnimator();
                    }
                }).subscribe(visitAnalyzeCompanyResult -> {
                    // visitDetailList holds the rows for this page.
                    finishRequest(isRefresh, visitAnalyzeCompanyResult.data,
                            visitAnalyzeCompanyResult, visitAnalyzeCompanyResult.data.visitDetailList, null, null);
                }, throwable -> {
                    // Errors are passed to the base class's handler with the refresh flag.
                    handleError(isRefresh, null, null);
                });
    }

    @Override
    protected Disposable getHeaderDisposable() {
        return getHeaderObservable()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    isHeaderReturn = true;
                    if(isHeaderReturn && isListReturn) {
                        mBaseActivity.stopAnimator();
                        mViewDataBinding.refreshLayout.finishRefresh();
                    }
                })
                .subscribe(result -> {
                    // code 1 is the first check and data.success the second; either failure only
                    // shows the returned message as a toast.
                    if(result.code == 1){
                        if(result.data.success){
                            // paths is rebuilt on each header load and filled only when more than
                            // one node is returned, so a single node sets the title but leaves the
                            // path empty.
                            paths = new ArrayList<>();
                            if(result.data.visitNodeList != null && result.data.visitNodeList.size() > 0){
                                // The title is the description of the last, deepest node.
                                name.set(result.data.visitNodeList.get(result.data.visitNodeList.size() - 1).visitNodeDes);
                                if(result.data.visitNodeList.size() > 1){
                                    for(int i = 0; i < result.data.visitNodeList.size(); i++){
                                        VisitAnalyzeForABCustResult.VisitNode node = result.data.visitNodeList.get(i);
                                        paths.add(new VisitAnalysisViewBaseModel.Path(node.visitNodeDes, node.visitNodeId));
                                    }
                                }
                            }
                            // Row 1 holds A-class figures and row 2 B-class: customer count,
                            // visited count and visit rate.
                            headerStatistics.value_1_1 = result.data.visitStatisticalData.custCountA;
                            headerStatistics.value_1_2 = result.data.visitStatisticalData.visitCustCountA;
                            headerStatistics.value_1_3 = result.data.visitStatisticalData.visitCustRateA;
                            headerStatistics.value_2_1 = result.data.visitStatisticalData.custCountB;
                            headerStatistics.value_2_2 = result.data.visitStatisticalData.visitCustCountB;
                            headerStatistics.value_2_3 = result.data.visitStatisticalData.visitCustRateB;
                            // Scrolls to the top and redraws so the header shows the new
                            // statistics.
                            mViewDataBinding.list.scrollToPosition(0);
                            mAdapter.notifyDataSetChanged();
                        }else {
                            ToastUtils.showShort(result.data.message);
                        }
                    }else {
                        ToastUtils.showShort(result.msg);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    private void closeCusTimeDialogYMEvent(){
        if(CusTimeDialogYMEventDisposable != null && !CusTimeDialogYMEventDisposable.isDisposed()){
            CusTimeDialogYMEventDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        super.onDestroyed();
        closeCusTimeDialogYMEvent();
    }
}
