/*
 * Reads the node, date range, role and supervisor from the intent. It then loads the visit detail
 * rows 30 per page and shows every row gathered so far in a twelve-column table. Pull to refresh
 * reloads page 1 and clears the rows; load more asks for the page after the last one shown. Each
 * load cancels the one before it, and onDestroyed cancels the last.
 */
package com.welrevan.wyt.mvvm.vm;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.VisitAnalyzeDetailResult;
import com.welrevan.wyt.databinding.ActivityLandscapeVisitAnalysisBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DateUtils;
import com.welrevan.wyt.utils.UserInfoForCgiUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Landscape visit analysis: every column of the child nodes of one node in a table, loaded page
 * by page with the same request as the portrait screen ("see more" there opens this one).
 */
public class VisitAnalysisLandscapeViewModel implements SimpleActivityLifecycle {
    private static final int PAGE_SIZE = 30;

    private ActivityLandscapeVisitAnalysisBinding mViewDataBinding;
    private BaseActivity mBaseActivity;
    /**
     * The dates are kept in display form and converted by requestDate on every load.
     */
    private String analyzeId, supUserId, startTime, endTime;
    /**
     * Null when the role is 0 or less.
     */
    private Integer roleType;
    /**
     * The last page applied successfully. Load more asks for pageIndex + 1, so a failed page is
     * asked for again.
     */
    private int pageIndex = 1;
    /**
     * Collects the rows across pages; the table always receives a copy of it.
     */
    private final List<VisitAnalyzeDetailResult.visitDetail> rows = new ArrayList<>();
    private Disposable disposable;

    public void init(ActivityLandscapeVisitAnalysisBinding viewDataBinding, BaseActivity baseActivity, boolean isClassify) {
        mViewDataBinding = viewDataBinding;
        mBaseActivity = baseActivity;
        analyzeId = baseActivity.getIntent().getStringExtra("analyzeId");
        supUserId = baseActivity.getIntent().getStringExtra("supUserId");
        // Dates arrive in the display form of the portrait screen; missing ones give this month.
        startTime = baseActivity.getIntent().getStringExtra("startTime");
        if (startTime == null) {
            // With no start date, the start of the current month is used, in the same display
            // form.
            startTime = DateUtils.getMonthStart("yyyy年MM月dd日");
        }
        endTime = baseActivity.getIntent().getStringExtra("endTime");
        if (endTime == null) {
            endTime = new DateTime().toString("yyyy年MM月dd日");
        }
        // When the extra is missing, the local user's role is used instead.
        int role = baseActivity.getIntent().getIntExtra("roleType", UserInfoForCgiUtils.getLocalUserInfo().roleType);
        // Example: a role of 0 or -1 becomes null.
        roleType = role <= 0 ? null : role;

        mViewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> load(1));
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> load(pageIndex + 1));
        // The animation shows only for the first load; a refresh uses the refresh layout's own
        // indicator.
        mBaseActivity.startAnimator(false, "");
        load(1);
    }

    private static String requestDate(String display) {
        // Turns a "yyyy年MM月dd日" date into "yyyy-MM-dd". A string in any other form makes the parse
        // throw, and that happens before any request starts.
        return DateTime.parse(display, DateTimeFormat.forPattern("yyyy年MM月dd日")).toString("yyyy-MM-dd");
    }

    private void load(int page) {
        // Cancels the previous request so that an older page cannot land after a newer one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = ApiServiceInstance.getInstance().visitAnalyzeDetail(analyzeId, requestDate(startTime), requestDate(endTime),
                        null, null, roleType, page, PAGE_SIZE, supUserId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mBaseActivity.stopAnimator();
                    mViewDataBinding.refreshLayout.finishRefresh();
                    mViewDataBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(result -> {
                    // On a failed response only the message is shown; the rows, pageIndex and the
                    // load more setting are left as they were.
                    if (result.code != 1 || result.data == null) {
                        ToastUtils.showShort(result.msg);
                        return;
                    }
                    if (!result.data.success) {
                        ToastUtils.showShort(result.data.message);
                        return;
                    }
                    // pageIndex advances only once a page has been accepted.
                    pageIndex = page;
                    if (page == 1) {
                        // Page 1 replaces the rows, while later pages add to them.
                        rows.clear();
                    }
                    if (result.data.visitDetailList != null) {
                        rows.addAll(result.data.visitDetailList);
                    }
                    mViewDataBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
                    // The whole table is rebuilt from every row gathered so far.
                    showTable();
                }, e -> {
                    e.printStackTrace();
                    // A network error keeps the rows and the page already shown.
                    ToastUtils.showShort("加载失败");
                });
    }

    private void showTable() {
        // Each Column names the field of the row to show by its text, so the second argument must
        // match a field name of visitDetail.
        mViewDataBinding.table.setTableData(new TableData<>("拜访分析", new ArrayList<>(rows),
                new Column<String>("名称", "childNodeDes"),
                new Column<String>("客户数", "custCount"),
                new Column<String>("拜访客户数", "visitCustCount"),
                new Column<String>("拜访率", "visitCustRate"),
                new Column<String>("拜访总数", "visitSum"),
                new Column<String>("日均拜访数", "dayVisitCount"),
                new Column<String>("统计天数", "statisticalDays"),
                new Column<String>("计划拜访数", "planVisitCount"),
                new Column<String>("实际拜访数", "realityVisitCount"),
                new Column<String>("实际计划拜访比", "planRealityRate"),
                new Column<String>("订单覆盖率", "coverOrderRate"),
                new Column<String>("订单成交率", "finalizeOrderRate")));
    }

    @Override
    public void onDestroyed() {
        // Cancels a request still in flight when the screen closes.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
