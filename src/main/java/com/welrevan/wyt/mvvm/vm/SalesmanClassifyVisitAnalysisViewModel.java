/*
 * Specialises the salesman visit analysis screen to one month of A/B class customer visits. The
 * display month `showMonth` ("yyyy年MM月") and the request month `month` ("yyyy-MM") are kept in
 * step. A bus subscription listens for month-picker events addressed to this activity instance and
 * reloads. The list request and the header request each set a flag when they end, and whichever
 * ends with both flags set stops the animator and the pull-to-refresh. The header response
 * rebuilds the breadcrumb `paths` and the six statistics cells, and the bus subscription is
 * disposed in onDestroyed.
 */
package com.welrevan.wyt.mvvm.vm;

import com.welrevan.b2b.platform.kit.util.TimeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.DynamicListResult;
import com.welrevan.wyt.cgi.data.LogicalResponseBasePage;
import com.welrevan.wyt.cgi.data.VisitAnalyzeForABCustResult;
import com.welrevan.wyt.cgi.data.source.VisitManageRepository;
import com.welrevan.wyt.event.CusTimeDialogYMEvent;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class SalesmanClassifyVisitAnalysisViewModel extends SalesmanVisitAnalysisViewModel {

    private Disposable CusTimeDialogYMEventDisposable;

    @Override
    protected void init(BaseActivity activity) {
        super.init(activity);
        // With no month passed in, the current month fills both fields. Otherwise the request
        // month is parsed from the display text, so both always describe the same month.
        if (TextUtils.isEmpty(showMonth)) {
            showMonth = new DateTime().toString("yyyy年MM月");
            month = new DateTime().toString("yyyy-MM");
        } else {
            month = TimeUtils.date2String(TimeUtils.string2Date(showMonth, new SimpleDateFormat("yyyy年MM月", Locale.CHINA)), new SimpleDateFormat("yyyy-MM", Locale.CHINA));
        }
        //注册选择月份弹窗
        CusTimeDialogYMEventDisposable = RxBusManager.getInstance().registerEvent(CusTimeDialogYMEvent.class, cusTimeDialogYMEvent -> {
            // Events carry the target's class simple name joined to its hashCode, so picks made on
            // other screens or other instances of this screen are ignored.
            if (!(mBaseActivity.getClass().getSimpleName()+mBaseActivity.hashCode()).equals(cusTimeDialogYMEvent.className)) return;
            // Picking the month already shown does not trigger a reload.
            if (month != null && month.equals(cusTimeDialogYMEvent.time)) return;

            showMonth = cusTimeDialogYMEvent.time;
            month = TimeUtils.date2String(TimeUtils.string2Date(showMonth, new SimpleDateFormat("yyyy年MM月", Locale.CHINA)), new SimpleDateFormat("yyyy-MM", Locale.CHINA));
            date.set(showMonth);

            fetchAllData(false);
        }, Throwable::printStackTrace);
        date.set(showMonth);
    }

    @Override
    protected Observable<DynamicListResult> getListObservable() {
        // The page index is sent as text with 30 rows per page, along with the current month and
        // filters.
        return VisitManageRepository.getInstance().getVisitHomeInfo("" + pageInex, "30", "3", startTime, endTime, analyzeId, month,mCustType,roleType);
    }

    @Override
    protected Observable<VisitAnalyzeForABCustResult> getHeaderObservable() {
        // The range runs from day 01 to one month later minus one day, which is the month's last
        // day; for a 30-day month the end is day 30. analyzeId is sent only when analyzeType is
        // set.
        DateTime time = DateTime.parse(showMonth, DateTimeFormat.forPattern("yyyy年MM月"));
        return VisitManageRepository.getInstance().visitAnalyzeForABCust(analyzeType == null ? null : analyzeId, time.toString("yyyy-MM-") + "01", time.plusMonths(1).minusDays(1).toString("yyyy-MM-dd"), roleType, analyzeType);
    }

    @Override
    protected Disposable getListDisposable(boolean refresh) {
        // doFinally runs on success and on error, so the spinner stops even if this request fails,
        // as long as the header request has also ended.
        return getListObservable().subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui()).doFinally(() -> {
            isListReturn = true;
            if (isHeaderReturn && isListReturn) {
                mBaseActivity.stopAnimator();
                mViewDataBinding.refreshLayout.finishRefresh();
            }
        }).subscribe(result -> finishRequest(refresh, result.data, result, result.data.visitList, null, null), e -> handleError(refresh, null, null));
    }

    @Override
    protected Disposable getHeaderDisposable() {
        return getHeaderObservable().subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui()).doFinally(() -> {
            isHeaderReturn = true;
            if (isHeaderReturn && isListReturn) {
                mBaseActivity.stopAnimator();
                mViewDataBinding.refreshLayout.finishRefresh();
            }
        }).subscribe(result -> {
            if (result.code == 1) {
                // On a reported failure the breadcrumbs are cleared and the message is shown, and
                // the statistics are left unchanged.
                if (!result.data.success) {
                    //清空面包屑
                    if (paths!=null){
                        paths.clear();
                    }
                    ToastUtils.showShort(result.data.message);
                    return;
                }
                // A null node list is replaced so the salesman's name can still be appended as the
                // last breadcrumb.
                if (result.data.visitNodeList == null) result.data.visitNodeList = new ArrayList<>();
                //业务员名称添加到子面包屑列表
                if (salesManName!=null){
                    result.data.visitNodeList.add(new VisitAnalyzeForABCustResult.VisitNode(salesManName));
                }
                //根据数据 生成面包屑路径
                paths = new ArrayList<>();
                // Each node becomes one breadcrumb in server order, with the salesman's name last
                // when it is present.
                if (result.data.visitNodeList!=null&&result.data.visitNodeList.size()>0){
                    for (int i = 0; i < result.data.visitNodeList.size(); i++) {
                        VisitAnalyzeForABCustResult.VisitNode visitNode = result.data.visitNodeList.get(i);
                        paths.add(new Path(visitNode.visitNodeDes, visitNode.visitNodeId));
                    }
                }

                // Row 1 holds A-class customers and row 2 holds B-class customers: customer count,
                // visited count, then visit rate.
                headerStatistics.value_1_1 = result.data.visitStatisticalData.custCountA;
                headerStatistics.value_1_2 = result.data.visitStatisticalData.visitCustCountA;
                headerStatistics.value_1_3 = result.data.visitStatisticalData.visitCustRateA;
                headerStatistics.value_2_1 = result.data.visitStatisticalData.custCountB;
                headerStatistics.value_2_2 = result.data.visitStatisticalData.visitCustCountB;
                headerStatistics.value_2_3 = result.data.visitStatisticalData.visitCustRateB;

                // Scrolling to the top and redrawing makes the refreshed header statistics
                // visible.
                mViewDataBinding.list.scrollToPosition(0);
                mAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShort(result.msg);
            }
        }, e -> {
            //清空面包屑
            if (paths!=null){
                // A failed request leaves no stale breadcrumb trail.
                paths.clear();
            }
            e.printStackTrace();
        });
    }
    //关闭选择月份弹窗监听
    private void closeCusTimeDialogYMEvent() {
        // A null check covers the case where init never ran, and isDisposed avoids disposing
        // twice.
        if(CusTimeDialogYMEventDisposable != null && !CusTimeDialogYMEventDisposable.isDisposed()){
            CusTimeDialogYMEventDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        // The parent's teardown runs first, then the month-picker subscription is closed so no
        // events reach a destroyed screen.
        super.onDestroyed();

        //关闭选择月份弹窗监听
        closeCusTimeDialogYMEvent();
    }
}
